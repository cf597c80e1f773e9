package fr.pcsoft.wdjava.ui.graphics;

/**
 * Coordonnée ou longueur d'un élément de dessin : sa valeur et son unité (null : unité utilisateur).
 */
final class Point {
	float value;
	String unit;
}
