/*
 * Supplies ordering helpers; in compareValues, null sorts before any non-null value, and identical
 * references, including two nulls, compare equal.
 */
package p.compare

public fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator as Comparator<T>

public  fun <T: Comparable<*>> compareValues(a: T? , b:T?): Int{
    if(a === b){
        return 0;
    }
    if(a === null){
        return -1;
    }
    if(b === null){
        return 1
    }
    return (a as Comparable<Any>).compareTo(b);
}
