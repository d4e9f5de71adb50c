/*
 * One lambda class serves several jobs, chosen by kind. Kinds 0 and 1 draw a button inside a
 * composable. Kind 2 finds the earliest occurrence of any of several strings in a text. Any other
 * kind attaches a child handle to a Job. The two generic slots, needles and ignoreCase, change
 * meaning with kind. invoke(Object, Object) dispatches on kind, and the composable overload does
 * the drawing.
 */
package app.ui.compose;

import actions.StateClickAction;
import collections.CollectionsKt;
import composer.Composer;
import composer.ComposerConstants;
import composer.ComposerImpl;
import composer.State;
import core.CertificateHolder;
import core.Unit;
import coroutines.ChildHandle;
import app.coroutines.Job;
import functions.ComposableFunction2;
import functions.OnClickAction;
import internal.Intrinsics;
import internal.LambdaBase;
import java.util.Iterator;
import java.util.List;
import lambdas.ComposableLambdaKt;
import markers.EmptyMarker;
import ranges.IntProgression;
import ranges.IntRange;
import targets.DiagnosticsTarget;
import app.diagnostics.DiagnosticsTask;
import text.StringsKt;
import widgets.CancellableContinuationUtils;

public final class AnyOfSearch extends LambdaBase implements ComposableFunction2 {
    /**
     * Holds a State for kind 0, a DiagnosticsTarget for kind 1, or a list of delimiter strings for
     * kind 2. It is cast without checks at each use, so a kind that does not match its value
     * throws ClassCastException.
     */
    public final Object needles;
    public final int kind;
    /**
     * For kind 2, whether matching ignores case. For kind 0, whether the button is drawn at all.
     * For kind 1, a value passed on to the button content.
     */
    public final boolean ignoreCase;

    public AnyOfSearch(int kind, Object needles, boolean ignoreCase) {
        super(2);
        this.kind = kind;
        this.needles = needles;
        this.ignoreCase = ignoreCase;
    }

    /**
     * Builds a kind 0 button lambda over the given state.
     */
    public AnyOfSearch(State state, boolean ignoreCase) {
        super(2);
        this.kind = 0;
        this.ignoreCase = ignoreCase;
        this.needles = state;
    }

    /**
     * Returns Unit for the drawing kinds. Kind 2 returns a CertificateHolder of (start index,
     * matched length), or null when nothing matches. Any other kind returns the attachChild
     * result.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                invoke((Composer) first, ((Number) second).intValue());
                return unit;
            case 1:
                invoke((Composer) first, ((Number) second).intValue());
                return unit;
            case 2:
                {
                    CharSequence text = (CharSequence) first;
                    int startIndex = ((Number) second).intValue();
                    Intrinsics.checkNotNullParameter(text, "$this$$receiver");
                    List delimitersList = (List) this.needles;
                    boolean ignoreCase = this.ignoreCase;
                    CertificateHolder result = null;
                    CertificateHolder match;
                    search: {
                        // Fast path: a single delimiter matched with exact case reduces to one
                        // indexOf from startIndex, which is not clamped on this path.
                        if (!ignoreCase && delimitersList.size() == 1) {
                            String delimiter = (String) CollectionsKt.first(delimitersList);
                            int index = StringsKt.indexOf(text, delimiter, startIndex, false, 4);
                            if (index >= 0) {
                                match = new CertificateHolder(Integer.valueOf(index), delimiter);
                            } else {
                                match = null;
                            }
                        } else {
                            // A negative start is clamped to 0. The range runs through
                            // text.length() inclusive, so the position just past the end is still
                            // tried. A start past the end gives an empty range and no match.
                            IntProgression indices = new IntRange(startIndex = startIndex < 0 ? 0 : startIndex, text.length(), 1);
                            boolean isString = text instanceof String;
                            int step = indices.step;
                            int last = indices.last;
                            if (isString) {
                                // The scan runs only if the range is not empty; with step 1 that
                                // means startIndex <= last.
                                if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                    while (true) {
                                        Iterator iterator = delimitersList.iterator();
                                        Object candidate;
                                        String delimiter;
                                        String string;
                                        // Tries the delimiters in list order at the current
                                        // position. The first one that matches the text there
                                        // wins, so earlier list entries beat later ones at the
                                        // same index.
                                        do {
                                            if (!iterator.hasNext()) {
                                                candidate = null;
                                                break;
                                            }
                                            candidate = iterator.next();
                                            delimiter = (String) candidate;
                                            string = (String) text;
                                        } while (!StringsKt.regionMatches(0, startIndex, delimiter.length(), delimiter, string, ignoreCase));
                                        String found = (String) candidate;
                                        if (found != null) {
                                            match = new CertificateHolder(Integer.valueOf(startIndex), found);
                                            break search;
                                        }
                                        // The exit test comes before the step, so last itself is
                                        // tried before the loop stops.
                                        if (startIndex == last) {
                                            break;
                                        }
                                        startIndex += step;
                                    }
                                    match = null;
                                } else {
                                    match = null;
                                }
                            } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Iterator iterator = delimitersList.iterator();
                                    Object candidate;
                                    String delimiter;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        delimiter = (String) candidate;
                                    } while (!StringsKt.regionMatchesImpl(delimiter, 0, text, startIndex, delimiter.length(), ignoreCase));
                                    String found = (String) candidate;
                                    if (found != null) {
                                        match = new CertificateHolder(Integer.valueOf(startIndex), found);
                                        break search;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        }
                    }
                    // Turns (index, delimiter) into (index, delimiter length). Example: text
                    // "a,b;c", delimiters [";", ","], start 0. Position 0 matches neither, and
                    // position 1 matches ",", so the result is (1, 1). An empty delimiter list
                    // matches nowhere and yields null.
                    if (match != null) {
                        Integer length = ((String) match.second).length();
                        result = new CertificateHolder(match.first, length);
                    }
                    return result;
                }
            default:
                // Kinds other than 0, 1 and 2 treat the arguments as a Job and a ChildHandle.
                return ((Job) first).attachChild((ChildHandle) second);
        }
    }

    /**
     * Draws the kind 0 button in case 0 and the kind 1 button in the default branch.
     */
    public final void invoke(Composer composer, int changed) {
        EmptyMarker emptyMarker = ComposerConstants.Empty;
        Object target = this.needles;
        boolean flag = this.ignoreCase;
        switch (this.kind) {
            case 0:
                // Recomposes unless (changed & 11) == 2 and the composer reports it is skipping.
                // In that case skipCurrentGroup keeps the previous output.
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // With the flag false, kind 0 emits nothing.
                    if (flag) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        boolean stateChanged = composerImpl.changed((State) target);
                        Object rememberedValue = composerImpl.rememberedValue();
                        // The click action is remembered across recompositions. It is rebuilt only
                        // when the state instance changed or nothing was remembered yet (the Empty
                        // marker), so renderButton keeps getting the same OnClickAction while the
                        // state is unchanged.
                        if (stateChanged || rememberedValue == emptyMarker) {
                            rememberedValue = new StateClickAction((State) target, 1);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        // The button content is ClientBroadcastListener.buttonContent, shared by
                        // every kind 0 button.
                        CancellableContinuationUtils.renderButton((OnClickAction) rememberedValue, null, false, null, null, ClientBroadcastListener.buttonContent, composerImpl, 196608, 30);
                        return;
                    }
                    return;
                }
                ((ComposerImpl) composer).skipCurrentGroup();
                return;
            default:
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    boolean targetChanged = composerImpl2.changed((DiagnosticsTarget) target);
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    // Same remember pattern, keyed on the DiagnosticsTarget, building a
                    // DiagnosticsTask over it.
                    if (targetChanged || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new DiagnosticsTask(11, (DiagnosticsTarget) target);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    // The content is wrapped as a composable lambda with a fixed key and receives
                    // the flag through ContentLambda.
                    CancellableContinuationUtils.renderButton((OnClickAction) rememberedValue2, null, false, null, null, ComposableLambdaKt.composableLambda(composerImpl2, 473028235, new ContentLambda(0, flag)), composerImpl2, 196608, 30);
                    return;
                }
                ((ComposerImpl) composer).skipCurrentGroup();
                return;
        }
    }
}
