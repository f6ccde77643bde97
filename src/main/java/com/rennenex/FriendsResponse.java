/*
 * Record for one category: an id, an image string and one name per language, which
 * ActionClickListener picks by language code before saving.
 */
package com.rennenex;

import androidx.annotation.Keep;

@e4.k_2
public class FriendsResponse {

    @Keep
    public String id;

    @Keep
    public String image;

    @Keep
    public String cat_hi;

    @Keep
    public String cat_eng;

    @Keep
    public String cat_ar;

    @Keep
    public String cat_ba;

    @Keep
    public String cat_ka;

    @Keep
    public String cat_ma;

    @Keep
    public String cat_mr;

    @Keep
    public String cat_ta;

    @Keep
    public String cat_te;

    @Keep
    public String cat_gj;

}
