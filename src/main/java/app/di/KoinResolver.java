/*
 * Defines the composition-local value for the dependency-injection scope and a composable that
 * remembers it. rememberKoinInstance consumes koin on first composition; when that throws
 * ResolutionException it logs an error and falls back to the started application's root scope.
 * Either result is then remembered, so later recompositions at the same call site reuse it without
 * consuming or falling back again.
 */
package app.di;

import compose.Composer;
import compose.ComposerImpl;
import compose.ComposerKeys;
import compose.EqualityPolicy;
import compose.ProvidedValue;
import compose.ProviderHolder;
import errors.ResolutionException;
import globals.KoinPlatform;
import logging.KoinLogger;
import logging.LogLevel;
import scope.ScopeRegistry;
import viewmodel.ViewModelScope;

import io.sentry.q_2;

public abstract class KoinResolver {
   public static final ProvidedValue koin;

   static {
      ThrowingFactory defaultFactory = ThrowingFactory.INSTANCE;
      EqualityPolicy policy = EqualityPolicy.DEFAULT;
      new ProviderHolder(defaultFactory);
      ThrowingFactory alternateFactory = ThrowingFactory.ALTERNATE;
      koin = new ProvidedValue(policy, alternateFactory);
   }

   public static final ViewModelScope rememberKoinInstance(Composer composer) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // Two nested groups with fixed keys; both endReplaceableGroup calls below are needed to
      // close them in reverse order.
      composerImpl.startReplaceableGroup(1872955113);
      composerImpl.startReplaceableGroup(-492369756);
      Object value = composerImpl.rememberedValue();
      // EMPTY means nothing is remembered yet at this position.
      if (value == ComposerKeys.EMPTY) {
         try {
            value = (ViewModelScope) composerImpl.consume(koin);
         } catch (ResolutionException e) {
            // No scope provided locally: fall back to the global root scope
            q_2 application = KoinPlatform.application;
            // The logger and the root scope both need a started application; without one this
            // throws IllegalStateException.
            if (application == null) {
               throw new IllegalStateException("KoinApplication has not been started".toString());
            }
            KoinLogger logger = (KoinLogger) application.e;
            logger.log(LogLevel.ERROR);
            q_2 currentApplication = KoinPlatform.application;
            if (currentApplication == null) {
               throw new IllegalStateException("KoinApplication has not been started".toString());
            }
            value = ((ScopeRegistry) currentApplication.a).rootScope;
         }

         composerImpl.updateRememberedValue(value);
      }

      composerImpl.endReplaceableGroup(false);
      ViewModelScope scope = (ViewModelScope) value;
      composerImpl.endReplaceableGroup(false);
      return scope;
   }
}
