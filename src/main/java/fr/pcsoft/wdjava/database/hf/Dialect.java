package fr.pcsoft.wdjava.database.hf;

/**
 * Marque des classes qui écrivent le SQL d'une base (dialectes, scripts de schéma) ou en lisent
 * la description : les codes de types des rubriques leur sont communs.
 */
public interface Dialect {
}
