package fr.pcsoft.wdjava.conversion;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Fichiers INI : lecture et écriture des clés de leurs sections.
 */
public class IniFiles {

	/**
	 * Valeur d'une clé d'une section d'un fichier INI (sans tenir compte de la casse) ; la valeur par
	 * défaut si le fichier, la section ou la clé n'existe pas. Le chemin peut utiliser "\" comme
	 * séparateur.
	 */
	public static WDObjet readKey(String section, String cle, String defaut, String fichier) {
		File ini = fichierIni(fichier);
		if (!ini.isFile()) {
			return new WDChaineU(defaut);
		}
		boolean dansSection = false;
		for (String ligne : lire(ini)) {
			String l = ligne.trim();
			if (l.startsWith("[") && l.endsWith("]")) {
				dansSection = l.substring(1, l.length() - 1).trim().equalsIgnoreCase(section);
			} else if (dansSection && l.indexOf('=') > 0 && l.substring(0, l.indexOf('=')).trim().equalsIgnoreCase(cle)) {
				return new WDChaineU(l.substring(l.indexOf('=') + 1).trim());
			}
		}
		return new WDChaineU(defaut);
	}

	/**
	 * Ecrit la valeur d'une clé d'une section d'un fichier INI ; le fichier, la section et la clé
	 * sont créés s'ils n'existent pas.
	 */
	public static void writeKey(String section, String cle, String valeur, String fichier) {
		File ini = fichierIni(fichier);
		List<String> lignes = ini.isFile() ? new ArrayList<>(lire(ini)) : new ArrayList<>();
		int finSection = -1;
		boolean dansSection = false;
		for (int i = 0; i < lignes.size(); i++) {
			String l = lignes.get(i).trim();
			if (l.startsWith("[") && l.endsWith("]")) {
				if (dansSection) {
					break;
				}
				dansSection = l.substring(1, l.length() - 1).trim().equalsIgnoreCase(section);
				finSection = dansSection ? i + 1 : finSection;
			} else if (dansSection && l.indexOf('=') > 0 && l.substring(0, l.indexOf('=')).trim().equalsIgnoreCase(cle)) {
				lignes.set(i, cle + "=" + valeur);
				ecrire(ini, lignes);
				return;
			} else if (dansSection && !l.isEmpty()) {
				finSection = i + 1;
			}
		}
		if (finSection < 0) {
			lignes.add("[" + section + "]");
			finSection = lignes.size();
		}
		lignes.add(finSection, cle + "=" + valeur);
		ecrire(ini, lignes);
	}

	private static void ecrire(File ini, List<String> lignes) {
		try {
			if (ini.getParentFile() != null) {
				ini.getParentFile().mkdirs();
			}
			Files.write(ini.toPath(), lignes, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new fr.pcsoft.wdjava.core.erreur.WDException("Ecriture impossible du fichier " + ini + " : " + e.getMessage(), e);
		}
	}

	static File fichierIni(String fichier) {
		return new File(fichier.replace('\\', File.separatorChar));
	}

	static List<String> lire(File ini) {
		try {
			return Files.readAllLines(ini.toPath(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new fr.pcsoft.wdjava.core.erreur.WDException("Lecture impossible du fichier " + ini + " : " + e.getMessage(), e);
		}
	}
}
