/*
 * Abstract scope that takes its behaviour from ScopeTemplate and is typed as a Scope.
 */
package telemetry.scope;

import scopespi.ScopeTemplate;

public abstract class ScopeImpl extends ScopeTemplate implements Scope {
}
