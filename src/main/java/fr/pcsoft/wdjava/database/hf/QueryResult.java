package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.List;

/**
 * Lignes lues par une requête, et le nombre de lignes à garder en mémoire.
 */
public class QueryResult {

	public int rowBufferSize = 10;
	private final List<Object[]> rows = new ArrayList<>();

	public void setRow(Object[] ligne, int indice) {
		while (rows.size() <= indice) {
			rows.add(null);
		}
		rows.set(indice, ligne);
	}
}
