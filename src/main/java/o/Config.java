/*
 * Defines an annotation with a required int value and a mode defaulting to DEFAULT.
 */
package o;

public @interface Config
{
    enum Mode
    {
        DEFAULT,
        SIGNED,
        FIXED
    }
    
    Mode mode() default Mode.DEFAULT;
    
    int value();
}
