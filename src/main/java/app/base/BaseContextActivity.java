/*
 * Abstract activity base that adds no members to SupportBase, so subclasses get SupportBase's
 * behavior unchanged.
 */
package app.base;

import support.SupportBase;

public abstract class BaseContextActivity extends SupportBase {
}
