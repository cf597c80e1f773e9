package fr.pcsoft.wdjava.conversion;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Fichiers INI.
 */
public class u {

	/**
	 * Valeur d'une clé d'une section d'un fichier INI (sans tenir compte de la casse) ; la valeur par
	 * défaut si le fichier, la section ou la clé n'existe pas. Le chemin peut utiliser "\" comme
	 * séparateur.
	 */
	public static WDObjet a(String section, String cle, String defaut, String fichier) {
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
