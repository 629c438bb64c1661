/*
 * Holds a coroutine context as a left-leaning chain in which each node pairs an earlier context,
 * left, with its newest element. Lookups walk from the newest element leftward, fold visits the
 * oldest element first, and removal rebuilds only the nodes between this one and the removed
 * element.
 */
package p.coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

public class CombinedContext(public val left: CoroutineContext, public val element: Element) : CoroutineContext, Serializable {


    public override operator fun <E : Element> get(key: Key<E>):E? {
        var cur = this;

        while(true){
            cur.element[key]?.let { return  it};
            val next = cur.left;
            if(next is CombinedContext){
                cur = next;
            } else {
                return next[key];
            }
        }
    }

    public override fun <R> fold(initial: R, operation: (R, Element) -> R): R{
        return operation(left.fold(initial,operation), element);
    }

    /**
     * If this node's element matches, dropping the node leaves left; an unchanged left returns
     * this, and an emptied left collapses to the bare element.
     */
    public override fun minusKey(key: Key<*>): CoroutineContext{
        element[key]?.let { return left } ;
        val newLeft = left.minusKey(key);
        return when {
            newLeft === this.left -> this
            newLeft === EmptyCoroutineContext -> element;
            else -> CombinedContext(newLeft, element);
        }
    }

    /**
     * Counting starts at 2 because the innermost node also holds a non-combined left, so
     * CombinedContext(CombinedContext(a, b), c) gives 3.
     */
    public fun size(): Int{
        var cur = this;
        var size = 2;
        while (true){
            cur = cur.left as? CombinedContext ?: return size;
            size++;
        }

    }

    public fun contains(element: Element): Boolean{
        return  this[element.key] ==  element;
    }

    public tailrec  fun containsAll(context: CombinedContext): Boolean{
        if(!contains(context.element)){
            return false;
        }
        val next = context.left;
        if(next is CombinedContext){
            return containsAll(next);
        } else {
            return contains(next as Element);
        }
    }

    /**
     * Equal chains have the same count, and each element of this is found by its key in other.
     */
    public override fun equals(other: Any?): Boolean {
        return this === other || other is CombinedContext &&
                other.size() == size() && other.containsAll(this);
    }

    public override fun hashCode(): Int{
        return left.hashCode() + element.hashCode();
    }

    public override fun toString(): String {
        // Folding oldest first turns elements a then b into the text [a, b].
        return "[" + fold("",ToStringJoiner) + "]";
    }

   internal  object ToStringJoiner : Function2<String, Element, String> {
        override fun invoke(acc: String, element: Element): String {
            return if(acc.length == 0 )  element.toString() else acc + ", " + element;
        }
    }

}
