package fr.pcsoft.wdjava.jni;

/**
 * Jauge de progression qu'une opération native de la base fait avancer.
 */
public class WDJaugeJNI {
}
