/*
 * Lazily iterates a GeneratorSequence: the first value comes from getInitialValue, each later one
 * from getNextValue applied to the previous value, and the first null ends the iteration. hasNext
 * and next share state and nextValue, so each element is computed once, whichever of them is
 * called first.
 */
package util.sequence

import kotlin.NoSuchElementException

class GeneratorIterator<T : Any>(private val sequence: GeneratorSequence<T>) : Iterator<T> {
    // values:
    //    -2 before the first value
    //    -1 for unknown
    //    0 for end
    //    1 for next value ready
    private var state = -2

    private var nextValue: T? = null

    private fun computeNext() {
        // After the first value, the previous element is the seed, and the non-null assertion
        // holds because state 0 stops further computing.
        nextValue = if (state == -2) sequence.getInitialValue() else sequence.getNextValue(nextValue!!)
        state = if (nextValue == null) 0 else 1
    }

    override fun next(): T {
        if (state < 0) {
            computeNext()
        }

        if (state == 0) throw NoSuchElementException()
        val result = nextValue as T
        // Setting -1 keeps nextValue as the seed for computing the following element.
        state = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }
}
