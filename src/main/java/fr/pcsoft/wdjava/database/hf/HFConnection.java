package fr.pcsoft.wdjava.database.hf;

/**
 * Connexion à une base de données HFSQL tenue par un thread d'exécution.
 */
public interface HFConnection {
}
