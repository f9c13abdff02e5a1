/*
 * Maps the first three positions of f$a.a() to the case numbers 1, 2 and 3 for use in switch
 * statements.
 */
package app.bridge;

import com.ironsource.sdk.controller.f$a;

// Lookup table used when switching over controller states.
public abstract class ControllerStateMap {
    /**
     * The array is sized by the length of f$a.a(). Any slot after the third keeps 0, which matches
     * none of the cases 1 to 3.
     */
    public static final int[] $SwitchMap$com$ironsource$sdk$controller$ControllerState = new int[f$a.a().length];

    static {
        try {
            $SwitchMap$com$ironsource$sdk$controller$ControllerState[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$ironsource$sdk$controller$ControllerState[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$ironsource$sdk$controller$ControllerState[2] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
