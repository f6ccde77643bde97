/*
 * Options base whose subclasses must supply copy(); flag is open public state.
 */
package firebase.auth.internal;

/**
 * Base of the options an API is built with.
 */
public abstract class BaseOptions implements Cloneable {
    public boolean flag;

    public abstract BaseOptions copy();
}
