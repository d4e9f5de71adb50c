package app.ui.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.garnelix.common_utils.data.PeapPhase2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Text field change handler.
 * 
 * Stores the new text field value in a state and passes its text to a callback.
 * The last variant maps a selected index to a PEAP phase 2 method instead.
 */
public final class TextFieldChangeHandler extends Lambda implements Function1 {

    /** Selects which handler body runs */
    public final int index;
    
    /** Callback function to notify about text field changes */
    public final Function1 callback;
    
    /** Mutable state to update with new values */
    public final MutableState state;

    public TextFieldChangeHandler(Function1 callback, MutableState state, int index) {
        super(1);
        this.index = index;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // Indices 0 to 2 treat the value as a TextFieldValue; any other index treats it as
                // a number.
                handleTextFieldChange((TextFieldValue) value);
                return unit;
                
            case 1:
                handleTextFieldChange((TextFieldValue) value);
                return unit;
                
            case 2:
                handleTextFieldChange((TextFieldValue) value);
                return unit;
                
            default:
                Number phaseSelection = (Number) value;
                final PeapPhase2 nextPhase2;
                // Selection 1 maps to NONE and 2 to GTC; every other number, including 0 and
                // out-of-range values, falls back to MSCHAPV2.
                switch (phaseSelection.intValue()) {
                    default:
                        nextPhase2 = PeapPhase2.MSCHAPV2;
                        break;
                    case 1:
                        nextPhase2 = PeapPhase2.NONE;
                        break;
                    case 2:
                        nextPhase2 = PeapPhase2.GTC;
                        break;
                }
                // The callback gets the new phase before the state is updated; here a null
                // callback would throw.
                this.callback.invoke(nextPhase2);
                this.state.setValue(nextPhase2);
                return unit;
        }
    }
    
    /**
     * Passes the new text to the callback and stores the new value in the state.
     * 
     * @param value the new text field value
     */
    public final void handleTextFieldChange(TextFieldValue value) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(value, "it");
                Function1 usernameCallback = this.callback;
                // Index 0 and the default accept a null callback and still store the value; index
                // 1 stores first and requires a callback.
                if (usernameCallback != null) {
                    usernameCallback.invoke(value.getText());
                }
                this.state.setValue(value);
                break;
                
            case 1:
                Intrinsics.checkNotNullParameter(value, "it");
                this.state.setValue(value);
                this.callback.invoke(value.getText());
                break;
                
            default:
                Intrinsics.checkNotNullParameter(value, "it");
                Function1 dropdownCallback = this.callback;
                if (dropdownCallback != null) {
                    dropdownCallback.invoke(value.getText());
                }
                this.state.setValue(value);
                break;
        }
    }
}
