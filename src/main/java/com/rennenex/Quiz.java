/*
 * Record for one quiz question: an id, a question text and a more-info text for each language
 * suffix, the chosen answer, and two risk strings. The no-argument constructor leaves every field
 * null, and the long constructor fills them all from positional arguments. ActionClickListener's
 * quiz toast reads id and que_hi.
 */
package com.rennenex;

import androidx.annotation.Keep;

@e4.k_2
public class Quiz {

    @Keep
    public String id;

    @Keep
    public String que_hi;

    @Keep
    public String que_eng;

    @Keep
    public String que_ar;

    @Keep
    public String que_ba;

    @Keep
    public String que_gj;

    @Keep
    public String que_ma;

    @Keep
    public String que_ka;

    @Keep
    public String que_ta;

    @Keep
    public String que_te;

    @Keep
    public String que_mr;

    @Keep
    public String selectedAns;

    @Keep
    public String more_info;

    @Keep
    public String more_info_eng;

    @Keep
    public String more_info_ar;

    @Keep
    public String more_info_ba;

    @Keep
    public String more_info_gj;

    @Keep
    public String more_info_ma;

    @Keep
    public String more_info_ka;

    @Keep
    public String more_info_ta;

    @Keep
    public String more_info_te;

    @Keep
    public String more_info_mr;

    //Risk
    @Keep
    public String isrisk;

    @Keep
    public String risk;

    public Quiz() {
    }

    /**
     * The arguments come in an order that differs from the field order: que_ar is the ninth
     * argument and more_info_gj the seventeenth. All twenty-four parameters are Strings, so the
     * compiler cannot catch a swap, and callers must match this signature position by position.
     */
    public Quiz(String id, String que_hi, String que_eng, String selectedAns,String risk,
                String isrisk, String more_info, String more_info_eng, String que_ar,
                String more_info_ar, String more_info_ba, String more_info_ka, String more_info_ma,
                String more_info_mr, String more_info_ta, String more_info_te, String more_info_gj,
                String que_ba, String que_ka, String que_ma, String que_mr, String que_ta,
                String que_te, String que_gj
    ) {

        this.que_hi = que_hi;
        this.id = id;
        this.que_eng = que_eng;
        this.que_ar = que_ar;
        this.selectedAns = selectedAns;
        this.risk = risk;
        this.isrisk = isrisk;
        this.more_info = more_info;
        this.more_info_eng = more_info_eng;
        this.more_info_ar = more_info_ar;
        this.more_info_te = more_info_te;
        this.more_info_ta = more_info_ta;
        this.more_info_mr = more_info_mr;
        this.more_info_ma = more_info_ma;
        this.more_info_ka = more_info_ka;
        this.more_info_ba = more_info_ba;
        this.more_info_gj = more_info_gj;
        this.que_ta = que_ta;
        this.que_ba = que_ba;
        this.que_gj = que_gj;
        this.que_ka = que_ka;
        this.que_mr = que_mr;
        this.que_te = que_te;
        this.que_ma = que_ma;
    }

    @Override
    public String toString() {
        // Returns the same fixed text for every instance and includes no field values.
        return "ClassPojo [phoneNo = "+"]";
    }

}
