package fr.pcsoft.wdjava.core.application;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.ressources.AppResources;
import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.OpenMode;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

/**
 * Projet : l'application elle-même. La classe générée du projet en est l'unique instance ; elle
 * enregistre ses fenêtres, ses ressources et ses variables globales.
 */
public abstract class WDProjet {

	private static WDProjet instance;

	private final Map<String, WDFenetre> fenetres = new LinkedHashMap<>();
	private final Map<String, WDFenetreInterne> fenetresInternes = new LinkedHashMap<>();
	private final Map<String, WDObjet> variablesGlobales = new LinkedHashMap<>();
	private final List<ApplicationListener> ecouteurs = new ArrayList<>();
	private final List<WDCollProcAndroid> collectionsProcedures = new ArrayList<>();
	private String nom = "";
	private int langueCourante;

	protected WDProjet() {
		instance = this;
	}

	public static WDProjet getInstance() {
		return instance;
	}

	// ---------------------------------------------------------------- description du projet (code généré)

	public abstract String getNomAPK();

	public abstract String getNomSociete();

	public abstract String getVersionApplication();

	public abstract boolean isActiveThemeMaterialDesign();

	public abstract boolean isIgnoreErreurCertificatHTTPS();

	public abstract boolean isModeAnsi();

	/**
	 * Identifiant de la ressource chaîne du nom de l'application.
	 */
	public abstract int getIdNomApplication();

	/**
	 * Déclaration des ressources du projet (images, fichiers, polices).
	 */
	protected void declarerRessources() {
	}

	/**
	 * Code d'initialisation du projet.
	 */
	public void initProjet() {
	}

	// ---------------------------------------------------------------- enregistrements

	/**
	 * Langues du projet : la langue courante est celle donnée.
	 */
	public void setLangueProjet(int[] langues, int[] pagesCode, int langueCourante, boolean unicode) {
		this.langueCourante = langueCourante;
	}

	/**
	 * Charge les collections de procédures du projet, désignées par le nom de leur classe (dans le
	 * paquetage de la classe du projet).
	 */
	public void setNomCollectionProcedure(String[] noms) {
		for (String nomCollection : noms) {
			try {
				java.lang.reflect.Constructor<?> constructeur = Class.forName(getClass().getPackage().getName() + "." + nomCollection).getDeclaredConstructor();
				constructeur.setAccessible(true);
				collectionsProcedures.add((WDCollProcAndroid) constructeur.newInstance());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Collection de procédures introuvable : " + nomCollection, e);
			}
		}
	}

	public void ajouterFenetre(String nomFenetre, WDFenetre fenetre) {
		fenetres.put(nomFenetre, fenetre);
	}

	public void ajouterFenetreInterne(String nomFenetre, WDFenetreInterne fenetre) {
		fenetresInternes.put(nomFenetre, fenetre);
	}

	public void ajouterVariableGlobale(String nomVariable, WDObjet valeur) {
		variablesGlobales.put(nomVariable, valeur);
	}

	/**
	 * Associe un fichier de conception (image, WSDL...) à sa ressource Android.
	 */
	public void ajouterFichierAssocie(String chemin, int idRessource, String fichierDestination) {
		AppResources.registerResourceId(chemin, idRessource, fichierDestination);
	}

	/**
	 * Associe un nom de police au fichier de police livré dans les assets.
	 */
	public void ajouterPolicePerso(String nomPolice, String fichier) {
		AppResources.addFontFile(nomPolice, fichier);
	}

	public void ajouterEcouteurProjet(ApplicationListener ecouteur) {
		ecouteurs.add(ecouteur);
	}

	// ---------------------------------------------------------------- cycle de vie

	/**
	 * Initialise le projet : ressources puis code d'initialisation.
	 */
	public void initialiserProjet(String nomProjet, String description, Object options) {
		if (!nom.isEmpty()) {
			// Relancé dans le même processus : ses ressources sont déjà déclarées.
			return;
		}
		this.nom = nomProjet;
		declarerRessources();
		initProjet();
	}

	/**
	 * Ouvre la première fenêtre du projet.
	 */
	public void lancerProjet() {
		Fenetre.ouvrirFenetre(fenetres.values().iterator().next(), OpenMode.DEFAULT, new WDObjet[0]);
	}

	/**
	 * Ferme le projet : ses écouteurs sont prévenus.
	 */
	public void terminerApplication() {
		for (ApplicationListener ecouteur : ecouteurs) {
			ecouteur.onFermetureProjet();
		}
	}

	/**
	 * Mémoire saturée : les écouteurs du projet sont prévenus.
	 */
	public void notifSaturationMemoire() {
		for (ApplicationListener ecouteur : ecouteurs) {
			ecouteur.onLowMemory();
		}
	}

	// ---------------------------------------------------------------- accès

	/**
	 * Fenêtre enregistrée sous ce nom (sans tenir compte de la casse), null si elle n'existe pas.
	 */
	public WDFenetre getFenetre(String nomFenetre) {
		for (Map.Entry<String, WDFenetre> entree : fenetres.entrySet()) {
			if (entree.getKey().equalsIgnoreCase(nomFenetre)) {
				return entree.getValue();
			}
		}
		return null;
	}

	public WDFenetreInterne getFenetreInterne(String nomFenetre) {
		for (Map.Entry<String, WDFenetreInterne> entree : fenetresInternes.entrySet()) {
			if (entree.getKey().equalsIgnoreCase(nomFenetre)) {
				return entree.getValue();
			}
		}
		return null;
	}

	public WDObjet getVariableGlobale(String nomVariable) {
		for (Map.Entry<String, WDObjet> entree : variablesGlobales.entrySet()) {
			if (entree.getKey().equalsIgnoreCase(nomVariable)) {
				return entree.getValue();
			}
		}
		return null;
	}

	public String getNom() {
		return nom;
	}

	/**
	 * Nom de l'application (sa ressource chaîne).
	 */
	public String getNomApplication() {
		return WDAppManager.getContext().getString(getIdNomApplication());
	}

	public int getLangueCourante() {
		return langueCourante;
	}

	/**
	 * Dossier de l'application.
	 */
	public String getRepertoireApplication() {
		return WDAppManager.getAppDirectory().getPath();
	}

	/**
	 * Dossier d'exécution : le dossier des fichiers de l'application.
	 */
	public String getRepertoireExecution() {
		return WDAppManager.getFilesDirectory().getPath();
	}

	/**
	 * Jeu de caractères des chaînes du projet.
	 */
	public String getCharset() {
		return isModeAnsi() ? "windows-1252" : "UTF-8";
	}

	/**
	 * Masque d'affichage des dates.
	 */
	public String getFormatMasqueDate() {
		return "DD/MM/YYYY";
	}

	/**
	 * Libellé de durée relative ("dans n jours"...) défini par le projet, null s'il n'en définit pas :
	 * les libellés des messages du runtime s'appliquent alors.
	 */
	public String getFormatMasqueDureeRelative(int libelle) {
		return null;
	}

	/**
	 * Masque d'affichage des heures.
	 */
	public String getFormatMasqueHeure() {
		return "HH:mm";
	}

	/**
	 * Noms des mois (langue de l'appareil), séparés par des tabulations.
	 */
	public String getMoisAnnee() {
		return String.join("\t", java.util.Arrays.copyOf(DateFormatSymbols.getInstance().getMonths(), 12));
	}

	/**
	 * Noms des jours de lundi à dimanche (langue de l'appareil), séparés par des tabulations.
	 */
	public String getJourSemaine() {
		String[] jours = DateFormatSymbols.getInstance().getWeekdays();
		return String.join("\t", jours[2], jours[3], jours[4], jours[5], jours[6], jours[7], jours[1]);
	}

	/**
	 * Vrai si la version d'exécution du projet atteint la version donnée (niveau d'API Android).
	 */
	public boolean isVersionCompatible(int version) {
		return android.os.Build.VERSION.SDK_INT >= version;
	}
}
