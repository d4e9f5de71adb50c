/*
 * Joins the List interface with a_2 for list types such as EnumEntriesList.
 */
package util.enums;

import hb.a_2;

import java.util.List;

public interface EntryList extends List, a_2 {
}
