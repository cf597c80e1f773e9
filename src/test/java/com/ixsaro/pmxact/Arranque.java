package com.ixsaro.pmxact;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ws.ServeurPMXAct;

/**
 * The start command's host (not a test: the normal test run leaves it out). It starts the stub
 * server, starts the app from its launcher activity, does the user's steps given in the property
 * "pasos" and, after the start and after each step, prints the window on top with its shown controls
 * and saves its picture as target/pantallas/NN-window.png.
 * Steps, separated by ";": CONTROL=text types into an edit, CONTROL taps it, CONTROL#n taps row n of a
 * zone or chooses option n of a radio or combo, menu:Caption chooses an action-bar option, volet
 * opens the sliding menu, texto:Caption taps what shows that text, retour is Back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Arranque
{
    private final Hote hote = new Hote();
    private int numero;

    @Test
    public void arrancar() throws Exception
    {
        try (ServeurPMXAct serveur = ServeurPMXAct.demarrer()) {
            System.out.println("Stub server: " + serveur.adresse);
            hote.lancer();
            mostrar("inicio");
            for (String paso : System.getProperty("pasos", "").split(";")) {
                if (!paso.isBlank()) {
                    hacer(paso.trim());
                    mostrar(paso.trim());
                }
            }
            hote.fermer();
        }
    }

    private void hacer(String paso)
    {
        String nombre = hote.fenetre().getName();
        if (paso.startsWith("menu:")) {
            hote.menu(paso.substring(5));
        } else if (paso.startsWith("texto:")) {
            hote.cliquerTexte(paso.substring(6));
        } else if (paso.equals("volet")) {
            hote.volet();
        } else if (paso.equals("retour")) {
            hote.retour();
        } else if (paso.contains("=")) {
            hote.fenetre().getChamp(paso.substring(0, paso.indexOf('='))).setValeur(paso.substring(paso.indexOf('=') + 1));
        } else if (paso.contains("#")) {
            String champ = paso.substring(0, paso.indexOf('#'));
            int rang = Integer.parseInt(paso.substring(paso.indexOf('#') + 1));
            if (champ.startsWith("LOOP_")) {
                hote.toucherLigne(champ, rang);
            } else {
                hote.choisir(champ, rang);
            }
        } else {
            hote.cliquer(paso);
        }
        try {
            hote.suivre();
        } catch (AssertionError sinVentanaNueva) {
            // the step opened no window
        }
        if (!hote.fenetre().getName().equals(nombre)) {
            System.out.println("(" + nombre + " -> " + hote.fenetre().getName() + ")");
        }
    }

    private void mostrar(String paso) throws IOException
    {
        WDFenetre fenetre = hote.fenetre();
        System.out.println("== after " + paso + ": " + fenetre.getName() + " \"" + fenetre.getTitre() + "\"");
        String mensaje = hote.message();
        if (mensaje != null) {
            System.out.println("   message: " + mensaje);
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
        ShadowAlertDialog.reset();
        ShadowToast.reset();
        for (UIElement element : fenetre.getChamps()) {
            if (element instanceof ChampBase && ((ChampBase) element).getVue() != null && ((ChampBase) element).getVue().isShown()) {
                View vue = ((ChampBase) element).getVue();
                String texte = vue instanceof TextView ? " \"" + ((TextView) vue).getText() + "\""
                    : element instanceof ChampSaisie ? " = " + ((ChampSaisie) element).getValeur().getString() : "";
                System.out.println("   " + element.getName() + (vue.isEnabled() ? "" : " (greyed)") + texte);
                if (element instanceof WDZoneRepetee) {
                    for (int ligne = 1; ligne <= hote.lignes(element.getName()).getChildCount(); ligne++) {
                        System.out.println("      " + ligne + ": " + hote.texteLigne(element.getName(), ligne));
                    }
                }
            }
        }
        View racine = hote.activite().getWindow().getDecorView();
        Bitmap image = Bitmap.createBitmap(Math.max(1, racine.getWidth()), Math.max(1, racine.getHeight()), Bitmap.Config.ARGB_8888);
        racine.draw(new Canvas(image));
        File dossier = new File("target/pantallas");
        dossier.mkdirs();
        File fichier = new File(dossier, String.format("%02d-%s.png", numero++, fenetre.getName()));
        try (OutputStream sortie = new FileOutputStream(fichier)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, sortie);
        }
        System.out.println("   picture: " + fichier);
    }
}
