/*
 * Builds, once when the class loads, an ordered set of class identifiers derived from six known
 * qualified names, plus a separate identifier for the standalone name. The LinkedHashSet keeps the
 * order in which the names are listed and keeps one entry when two names give equal identifiers.
 * Both fields are final and are assigned only here.
 */
package valmero.classid;

import collectionutil.CancellableContinuationUtils;

import java.util.Iterator;
import java.util.LinkedHashSet;

import knownnames.KnownNames;

import names.ClassIdentifier;
import names.QualifiedName;

public abstract class ClassIdSets {
    public static final LinkedHashSet CLASS_IDS;
    public static final ClassIdentifier STANDALONE_ID;

    static {
        // The insertion order of this array is the set's iteration order.
        Iterable qualifiedNames = CancellableContinuationUtils.asIterable(new QualifiedName[]{KnownNames.HEADER_NAME, KnownNames.STRICT_NAME, KnownNames.LENIENT_NAME, KnownNames.TARGET_NAME, KnownNames.POLICY_NAME, KnownNames.DOC_NAME});
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = qualifiedNames.iterator();
        while (it.hasNext()) {
            linkedHashSet.add(ClassIdentifier.fromName((QualifiedName) it.next()));
        }
        CLASS_IDS = linkedHashSet;
        STANDALONE_ID = ClassIdentifier.fromName(KnownNames.STANDALONE_NAME);
    }
}
