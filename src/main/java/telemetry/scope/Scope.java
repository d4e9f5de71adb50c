/*
 * Combines the base scope and breadcrumb source contracts into one type.
 */
package telemetry.scope;

import scopespi.BreadcrumbSource;
import scopespi.ScopeBase;

public interface Scope extends ScopeBase, BreadcrumbSource {
}
