package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** BoxScope (BoxScopeInstance) under an obfuscated name: a.a(modifier, alignment) is Modifier.align. */
public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    public Modifier a(Modifier modifier, Alignment alignment) {
        // Has meaning only inside a Box's content, where the Box reads the alignment when it
        // places this child.
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
