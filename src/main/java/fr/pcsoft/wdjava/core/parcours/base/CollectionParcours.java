/*
 * Binds the traversal to a WDCollection, answering the item lookups and the element count that
 * ObjectParcours asks for straight from the collection.
 */
package fr.pcsoft.wdjava.core.parcours.base;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;

public class CollectionParcours extends ObjectParcours {

    protected WDCollection collection = null;

    public CollectionParcours(WDCollection collection, WDObjet first, WDObjet last, WDObjet current, boolean direction, boolean stopOnEmpty) {
        super(first, last, current, direction, stopOnEmpty);
        this.collection = collection;
    }

    @Override
    public final WDObjet getItem(int index) {
        return collection.getElement(index);
    }

    @Override
    public final int getCount() {
        // The long count is narrowed to int, so only values within int range come back unchanged.
        return (int) collection.getElementCount();
    }

    @Override
    public void release() {
        super.release();
        this.collection = null;
    }
}
