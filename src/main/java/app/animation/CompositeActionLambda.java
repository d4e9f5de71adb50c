/*
 * Single-argument function object whose behaviour is chosen by id, with four untyped slots holding
 * what each variant captured. invoke casts arg and the slots to the types its branch expects, then
 * updates animation or UI state, navigates, starts flow collection, or forwards to createEffect,
 * which builds disposable effects for paging, measurement and lifecycle observation. Nothing
 * checks the pairing, so a constructor must fill the slots in the order the chosen id reads them,
 * or the casts fail with ClassCastException.
 */
package app.animation;

import android.os.Bundle;

import com.garnelix.common_utils.data.WiFiProfileModel;

import app.base.AnimationComposables;
import base.FlowSupport;

import collections.MutableVector;

import compose.AnimatedState;
import compose.DisposableEffectResult;
import compose.DisposableEffectScope;
import compose.MutableStateCell;
import compose.ReadOnlyState;

import core.Unit;

import coroutines.CoroutineScope;

import defaults.NavOptions;

import descriptors.DescriptorUtils;

import effects.MeasureCallback;
import effects.ReleaseCallback;

import flows.FlowSource;

import io.sentry.android.navigation.SentryNavigationListener;

import jvm.BooleanRef;
import jvm.FloatRef;
import jvm.Intrinsics;
import jvm.Lambda;
import jvm.ObjectRef;

import kotlin.jvm.functions.Function1;

import layout.ConstraintsHolder;
import layout.MeasureHolder;
import layout.MeasureRequest;
import layout.MeasureResult;
import layout.Measurer;

import navigation.NavController;
import navigation.NavEvent;
import navigation.NavEventSource;
import navigation.NavRequest;

import paging.PagingCallback;
import paging.PagingConfig;
import paging.PagingHolder;
import paging.PagingSource;

import params.PagingParams;

import targets.ClassifierRef;

import typing.TypeRefiner;

import widgets.EmptyResult;
import widgets.ItemMeasure;
import widgets.WiFiListener;

import bravebex.SetTrueAfterDelay;

public final class CompositeActionLambda extends Lambda implements Function1 {
   /**
    * Branch selector for invoke and createEffect; ids 0 to 7 have their own invoke branches and
    * any other value reaches the classifier branch.
    */
   public final int id;
   public final Object fourth;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Navigation variant, id 4: the flag ref goes to fourth so invoke can mark it before
    * navigating.
    */
   public CompositeActionLambda(BooleanRef navigated, NavController controller, NavRequest request, Bundle bundle) {
      super(1);
      this.id = 4;
      this.fourth = navigated;
      this.first = controller;
      this.second = request;
      this.third = bundle;
   }

   public CompositeActionLambda(Object first, Object second, Object third, Object fourth, int id) {
      super(1);
      this.id = id;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Wi-Fi selection variant, id 5: function is stored in third and selectedModel in second,
    * matching where that branch reads them.
    */
   public CompositeActionLambda(String name, Function1 function, MutableStateCell selectedModel, MutableStateCell dialogVisible) {
      super(1);
      this.id = 5;
      this.first = name;
      this.third = function;
      this.second = selectedModel;
      this.fourth = dialogVisible;
   }

   /**
    * Builds the effect for ids 2 and 3; every other id, including 7, takes the lifecycle observer
    * branch.
    */
   public final DisposableEffectResult createEffect(DisposableEffectScope scope) {
      switch (this.id) {
         case 2: {
            // Replaces the holder's source with a new PagingSource built from the config, params
            // and callback slots; the returned ReleaseCallback keeps the holder.
            PagingHolder holder = (PagingHolder) this.first;
            holder.source = new PagingSource((PagingConfig) this.second, (PagingParams) this.third, (PagingCallback) this.fourth);
            return new ReleaseCallback(4, holder);
         }
         case 3: {
            ItemMeasure item = (ItemMeasure) this.first;
            // An invalid item is skipped entirely: nothing is measured or stored, and an
            // EmptyResult is still returned.
            if (item.isValid()) {
               ConstraintsHolder constraints = (ConstraintsHolder) this.second;
               MeasureRequest request = (MeasureRequest) this.third;
               MeasureHolder holder = (MeasureHolder) this.fourth;
               ObjectRef resultRef = new ObjectRef();
               MeasureCallback callback = new MeasureCallback(item.width, item.height, resultRef, 8);
               Measurer measurer = constraints.measurer;
               measurer.measure(request, holder, callback, item.settings);
               // The same result object is written to the constraints' state, the callback's ref
               // and the item, so all three agree.
               MeasureResult result = new MeasureResult(constraints, measurer);
               constraints.measureResultState.set(result);
               resultRef.element = result;
               item.result = result;
            }

            return new EmptyResult();
         }
         default: {
            // Wraps the event source in an observer with a SentryNavigationListener built from the
            // two AnimatedState booleans as read at this moment, registers it on the lifecycle in
            // second, and returns a NavigationDisposable holding both.
            Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
            androidx.lifecycle.f_2 observer = new androidx.lifecycle.f_2((NavEventSource) this.first,
                  new SentryNavigationListener(((Boolean) ((AnimatedState) this.third).getValue()).booleanValue(),
                  ((Boolean) ((AnimatedState) this.fourth).getValue()).booleanValue()));
            androidx.lifecycle.p0_2 lifecycle = (androidx.lifecycle.p0_2) this.second;
            lifecycle.l(observer);
            return new NavigationDisposable(observer, 15, lifecycle);
         }
      }
   }

   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      int i = 0;
      switch (this.id) {
         case 0: {
            // Slots: SdkKeys in first, a ValueStateHolder in second, an optional callback in third
            // and a flag ref in fourth.
            AnimationSession session = (AnimationSession) arg;
            SdkKeys keys = (SdkKeys) this.first;
            ClientConnectionListener.applyValue(session, keys.valueHolder);
            ReadOnlyState valueState = session.valueState;
            // When computeValue changes the session's value, it is pushed to both holders, the
            // callback runs, the session is hidden and finished, and the flag is set; otherwise
            // only the callback runs and the session stays visible.
            Object newValue = SdkKeys.computeValue(keys, valueState.getValue());
            if (!Intrinsics.areEqual(newValue, valueState.getValue())) {
               keys.valueHolder.state.setValue(newValue);
               ((ValueStateHolder) this.second).state.setValue(newValue);
               Function1 function = (Function1) this.third;
               if (function != null) {
                  function.invoke(keys);
               }

               session.visibleState.setValue(Boolean.FALSE);
               session.onFinish.invoke();
               ((BooleanRef) this.fourth).element = true;
            } else {
               Function1 function = (Function1) this.third;
               if (function != null) {
                  function.invoke(keys);
               }
            }

            return unit;
         }
         case 1: {
            // arg is the frame time in nanoseconds; when the cell in first holds an AnimatedState,
            // its value replaces arg as the play time.
            long frameNanos = ((Number) arg).longValue();
            AnimatedState playTimeState = (AnimatedState) ((MutableStateCell) this.first).getValue();
            long playTime = playTimeState != null ? ((Number) playTimeState.getValue()).longValue() : frameNanos;
            AnimationFrameState frameState = (AnimationFrameState) this.second;
            long lastFrame = frameState.lastFrameNanos;
            MutableVector entries = frameState.entries;
            // Restarts timing when lastFrameNanos is Long.MIN_VALUE or when the scope's scale
            // differs from the one cached in third: this frame becomes the base, every entry is
            // flagged to reset, and the new scale is cached.
            if (lastFrame == Long.MIN_VALUE || ((FloatRef) this.third).element != ClientConnectionListener.toNanos(((CoroutineScope) this.fourth).getFrameTime())) {
               frameState.lastFrameNanos = frameNanos;
               int size = entries.size;
               if (size > 0) {
                  Object[] content = entries.content;
                  int index = 0;
                  do {
                     ((AnimatedEntry) content[index]).resetPending = true;
                  } while (++index < size);
               }

               ((FloatRef) this.third).element = ClientConnectionListener.toNanos(((CoroutineScope) this.fourth).getFrameTime());
            }

            float durationScale = ((FloatRef) this.third).element;
            // A zero scale takes its own path instead of being used as a divisor below.
            if (durationScale == 0.0F) {
               // Scale of zero: jump every entry straight to its target
               int size = entries.size;
               if (size > 0) {
                  Object[] content = entries.content;
                  do {
                     AnimatedEntry entry = (AnimatedEntry) content[i];
                     Object target = entry.animation.target;
                     entry.valueState.setValue(target);
                     entry.resetPending = true;
                  } while (++i < size);
               }
            } else {
               // Elapsed time since the base frame divided by the scale, e.g. 16,000,000 ns at
               // scale 2.0 gives 8,000,000.
               long scaledPlayTime = (long) ((playTime - frameState.lastFrameNanos) / durationScale);
               int size = entries.size;
               boolean allFinished;
               if (size > 0) {
                  Object[] content = entries.content;
                  int index = 0;
                  allFinished = true;
                  do {
                     AnimatedEntry entry = (AnimatedEntry) content[index];
                     if (!entry.finished) {
                        entry.finishedHolder.flag.setValue(Boolean.FALSE);
                        // A reset entry takes the current scaled time as its zero point, so its
                        // own play time restarts at 0.
                        if (entry.resetPending) {
                           entry.resetPending = false;
                           entry.startOffset = scaledPlayTime;
                        }

                        long entryPlayTime = scaledPlayTime - entry.startOffset;
                        Object entryValue = entry.animation.getValue(entryPlayTime);
                        entry.valueState.setValue(entryValue);
                        // Once finished, an entry is not evaluated again by this loop and keeps
                        // its last value.
                        entry.finished = entry.animation.isFinished(entryPlayTime);
                     }

                     if (!entry.finished) {
                        allFinished = false;
                     }
                  } while (++index < size);
               } else {
                  // An empty list counts as all finished.
                  allFinished = true;
               }

               boolean running = !allFinished;
               // finished receives true while any entry is still running and false once every
               // entry has finished.
               frameState.finished.setValue(running);
            }

            return unit;
         }
         case 2:
            return this.createEffect((DisposableEffectScope) arg);
         case 3:
            return this.createEffect((DisposableEffectScope) arg);
         case 4: {
            NavEvent event = (NavEvent) arg;
            // The flag in fourth is set before navigate runs, so it is already true if navigate
            // throws.
            Intrinsics.checkNotNullParameter(event, "it");
            ((BooleanRef) this.fourth).element = true;
            ((NavController) this.first).navigate((NavRequest) this.second, (Bundle) this.third, event, NavOptions.DEFAULT);
            return unit;
         }
         case 5: {
            WiFiProfileModel model = (WiFiProfileModel) arg;
            Intrinsics.checkNotNullParameter(model, "wifiModel");
            // With a non-null name the model goes only to the function; with a null name it is
            // stored as the selection and the dialog flag turns true.
            if ((String) this.first != null) {
               ((Function1) this.third).invoke(model);
            } else {
               ((MutableStateCell) this.second).setValue(model);
               ((MutableStateCell) this.fourth).setValue(Boolean.TRUE);
            }

            return unit;
         }
         case 6: {
            // The string is only null-checked; its value is not used.
            Intrinsics.checkNotNullParameter((String) arg, "it");
            CoroutineScope scope = (CoroutineScope) this.first;
            // Collects the flow in second into the state in third through a WiFiListener, then
            // launches SetTrueAfterDelay on the state in fourth.
            FlowSupport.collect(scope, (FlowSource) this.second, new WiFiListener((MutableStateCell) this.third, 11));
            AnimationComposables.launchIn(scope, null, 0, new SetTrueAfterDelay((MutableStateCell) this.fourth, null), 3);
            return unit;
         }
         case 7:
            return this.createEffect((DisposableEffectScope) arg);
         default: {
            Intrinsics.checkNotNullParameter((TypeRefiner) arg, "kotlinTypeRefiner");
            ClassifierRef classifier = (ClassifierRef) this.first;
            // classifier is already cast, so this test fails only for null; any resolved value is
            // discarded and the branch returns null.
            if (!(classifier instanceof ClassifierRef)) {
               classifier = null;
            }

            if (classifier != null) {
               DescriptorUtils.resolve(classifier);
            }

            return null;
         }
      }
   }
}
