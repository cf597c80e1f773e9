package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Cette interface définit un parcours de chemins d'acces.
 *
 */
public interface PathCursor<T> {
	/**
	 * Méthode invoquée pour récupérer la valeur désignée par la chaine d'acces contenue dans l'objet passé en paramètre.
	 *
	 * @param source l'objet contenant les information relative à l'emplacement de la donnée.
	 * @return un WDObjet représentant la valeur visé.
	 */
	WDObjet resolve(PathSource source);

	Object at(int position);

	void reset();

	void setName(String name);

	PathResult getResult();

	/**
	 * Permet de tester si l'on est arrivé en fin d'itération.
	 *
	 * @return true si arrivé en fin d'itération sinon false.
	 */
	boolean isDone();

	String getKey();

	void advance();

	int size();
}
