package com.ixsaro.pmxact;

import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Test helper: the host's part of running the app in Robolectric. It starts the launcher activity,
 * builds each activity the app starts, and acts on the views of the current window's controls.
 */
public final class Hote
{
    private final Deque<ActivityController<? extends Activity>> pile = new ArrayDeque<>();
    private ActivityController<? extends Activity> courante;

    /** Starts the app from its launcher activity and follows it to its first window. */
    public WDFenetre lancer()
    {
        Robolectric.buildActivity(WDActiviteLanceur.class).setup();
        return suivre();
    }

    /** Types the user name in WIN_Inicio, enters and follows to WIN_Menu. */
    public WDFenetre entrar(String usuario)
    {
        fenetre().getChamp("EDT_USUARIO").setValeur(usuario);
        cliquer("BTN_ENTRAR");
        return suivre();
    }

    /** Builds the activity the app started last (its window opens) and returns its window. */
    public WDFenetre suivre()
    {
        ShadowLooper.idleMainLooper();
        Intent intent = courante != null ? shadowOf(courante.get()).getNextStartedActivity() : null;
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null) {
            throw new AssertionError("the app started no window");
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> classe = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            courante = Robolectric.buildActivity(classe, intent).setup();
            pile.push(courante);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper();
        return fenetre();
    }

    /** Destroys every activity still open, as the end of the app's process would. */
    public void fermer()
    {
        while (!pile.isEmpty()) {
            pile.pop().pause().stop().destroy();
        }
    }

    /** The activity on top, once the closed windows above it are gone. */
    public Activity activite()
    {
        while (courante.get().isFinishing() && pile.size() > 1) {
            pile.pop().pause().stop().destroy();
            courante = pile.peek();
            courante.restart().start().resume();
        }
        return courante.get();
    }

    public WDFenetre fenetre()
    {
        return ((WDActivite) activite()).getFenetre();
    }

    /** The user presses Back: the window closes unless its closing code refuses. */
    public void retour()
    {
        activite().onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    /** Chooses the action-bar option shown under this caption; false when the bar does not show it. */
    public boolean menu(String libelle)
    {
        RoboMenu menu = new RoboMenu(activite());
        activite().onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            if (libelle.equals(String.valueOf(menu.getItem(i).getTitle()))) {
                activite().onOptionsItemSelected(menu.getItem(i));
                ShadowLooper.idleMainLooper();
                return true;
            }
        }
        return false;
    }

    /** The action bar's home button: it opens or closes the window's left sliding menu. */
    public void volet()
    {
        activite().onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        ShadowLooper.idleMainLooper();
    }

    /** Taps the shown view that carries this text, wherever it is in the activity. */
    public void cliquerTexte(String texte)
    {
        ArrayList<View> trouvees = new ArrayList<>();
        activite().getWindow().getDecorView().findViewsWithText(trouvees, texte, View.FIND_VIEWS_WITH_TEXT);
        for (View v : trouvees) {
            if (v.isShown()) {
                v.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no shown view says " + texte);
    }

    /** Message of the last dialog the app showed, or null. */
    public String message()
    {
        AlertDialog dialogue = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        return dialogue == null ? null : String.valueOf(shadowOf(dialogue).getMessage());
    }

    public View vue(String champ)
    {
        return ((ChampBase) fenetre().getChamp(champ)).getVue();
    }

    public void cliquer(String champ)
    {
        vue(champ).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Chooses option "rang" (from 1) of a radio button group or a combo, as a tap does. */
    public void choisir(String champ, int rang)
    {
        View v = vue(champ);
        if (v instanceof RadioGroup) {
            ((RadioGroup) v).getChildAt(rang - 1).performClick();
        } else {
            ((Spinner) v).setSelection(rang - 1);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Taps row "ligne" (from 1) of a repeated zone. */
    public void toucherLigne(String zone, int ligne)
    {
        lignes(zone).getChildAt(ligne - 1).performClick();
        ShadowLooper.idleMainLooper();
    }

    public ViewGroup lignes(String zone)
    {
        ViewGroup defilement = (ViewGroup) ((WDZoneRepetee) fenetre().getChamp(zone)).getVue();
        return (ViewGroup) defilement.getChildAt(0);
    }

    /** Texts shown by the views of a zone row, in the order of the zone's controls. */
    public String texteLigne(String zone, int ligne)
    {
        StringBuilder sb = new StringBuilder();
        ViewGroup rangee = (ViewGroup) lignes(zone).getChildAt(ligne - 1);
        for (int i = 0; i < rangee.getChildCount(); i++) {
            View v = rangee.getChildAt(i);
            if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
                sb.append(((TextView) v).getText()).append('|');
            }
        }
        return sb.toString();
    }
}
