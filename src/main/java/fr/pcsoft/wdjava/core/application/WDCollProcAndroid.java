package fr.pcsoft.wdjava.core.application;

/**
 * Collection de procédures globales du projet, chargée par son nom au démarrage.
 */
public class WDCollProcAndroid {
}
