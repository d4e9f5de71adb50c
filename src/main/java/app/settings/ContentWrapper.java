/*
 * Restartable Compose lambda that redraws PageKt.renderScreen with the label, cancel and save
 * actions, view model and flags captured at construction. Compose calls the boxed invoke with a
 * composer and flags. That method unboxes them, hands them to the typed overload and returns Unit.
 */
package app.settings;

import fb.ComposableFunction2;
import fb.OnClickAction;

import gb.LambdaBase;

import androidx.compose.runtime.Composer;
import i0.RuntimeHelpers;

import app.base.PageKt;

import ta.Unit;

public final class ContentWrapper extends LambdaBase implements ComposableFunction2 {
    /**
     * Changed flags captured from the original call. The typed invoke sets their lowest bit before
     * passing them on.
     */
    public final int changed;
    public final int defaultMask;
    public final String label;
    public final int kind;
    public final OnClickAction onCancel;
    public final OnClickAction onSave;
    public final ProfilesViewModel viewModel;

    public ContentWrapper(String label, OnClickAction onCancel, OnClickAction onSave, ProfilesViewModel viewModel, int changed, int defaultMask, int kind) {
        // Arity two matches the composer and flags arguments.
        super(2);
        this.kind = kind;
        this.label = label;
        this.onCancel = onCancel;
        this.onSave = onSave;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Object unit = Unit.instance;
        switch (kind) {
            case 0:
                invoke((Composer) composer, ((Number) flags).intValue());
                return unit;
            default:
                invoke((Composer) composer, ((Number) flags).intValue());
                return unit;
        }
    }

    public final void invoke(Composer composer, int flags) {
        int changedFlags = changed;
        switch (kind) {
            case 0:
                // The incoming flags are ignored. Only the captured flags, run through
                // updateChangedFlags, and the captured default mask reach renderScreen.
                PageKt.renderScreen(label, onCancel, onSave, viewModel, composer, RuntimeHelpers.updateChangedFlags(changedFlags | 1), defaultMask);
                return;
            default:
                PageKt.renderScreen(label, onCancel, onSave, viewModel, composer, RuntimeHelpers.updateChangedFlags(changedFlags | 1), defaultMask);
                return;
        }
    }
}
