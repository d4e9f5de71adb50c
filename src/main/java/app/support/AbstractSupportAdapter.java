/*
 * Abstract BaseAdapter that also implements AdapterContract and adds no members of its own.
 */
package app.support;

import base.AdapterContract;
import base.BaseAdapter;

public abstract class AbstractSupportAdapter extends BaseAdapter implements AdapterContract {
}
