/*
 * HashMap whose containsKey, get, put and remove first pass the key's toString() through
 * StringTruncator.truncate with keyLength 20. Keys that truncate alike share one entry, and the
 * stored keys are the truncated strings, not the originals.
 */
package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.HashMap;

/**
 * Map dont les clés sont tronquées à 20 caractères.
 */
public final class KeyTruncatedMap<T extends WDObjet> extends HashMap {

    private int keyLength = 0;

    public KeyTruncatedMap(){
        super();
        // Every lookup reads this, so it is fixed here before any use.
        keyLength = 20;
    }

    private final String truncateKey(Object key) {

        // key.toString() means a null key throws NullPointerException.
        return StringTruncator.truncate(key.toString(), keyLength, 0);
    }

    @Override
    public final boolean containsKey(Object key) {

        return super.containsKey(truncateKey(key));
    }

    @Override
    public final Object get(Object key) {

        return (WDObjet) super.get(truncateKey(key));
    }

    @Override
    public final Object put(Object key, Object value) {

        return (WDObjet) super.put(truncateKey((String) key), (WDObjet) value);
    }

    @Override
    public final Object remove(Object key) {

        return (WDObjet) super.remove(truncateKey(key));
    }

}
