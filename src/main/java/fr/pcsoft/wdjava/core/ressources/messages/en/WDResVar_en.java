package fr.pcsoft.wdjava.core.ressources.messages.en;

import java.util.ListResourceBundle;

/**
 * Classe contenant des
 * chaînes de caractères globales.<br>
 * Cette classe doit être utilisée via les identifiants d'accès à la table des
 * ressources.
 */
public class WDResVar_en extends ListResourceBundle {

  static final Object[][] entries = { 
     { unscramble(prepareChars("")), unscramble(prepareChars("") ) }, 
     { unscramble(prepareChars("")), unscramble(prepareChars("") ) }, 
     { unscramble(prepareChars("")), unscramble(prepareChars("") ) }, 
     { unscramble(prepareChars("")), unscramble(prepareChars("") ) }, 
     { unscramble(prepareChars("")),	unscramble(prepareChars("") ) } 
  };

  /**
   * Je retourne les données contenues dans cette ressource.
   * @see java.util.ListResourceBundle#getContents()
   */
  @Override
  public Object[][] getContents() {
    return entries;
  }

  
  static private char[] prepareChars(String text) {
    char[] result =  text.toCharArray();
    if (result.length==1) {
     result[0]^="p".charAt(0);
    }
    return result;
  }
  
  static private String unscramble(char[] data) {
    for (int i=0,l=data.length;i<l;i++) {
      int key=112;
      switch (i%5) {
        case 0: key=67;break;
        case 1: key=20;break;
        case 2: key=93;break;
        case 3: key=110;break;
      }
      data[i]=(char)(data[i]^key);
    }
    return new String(data).intern();
  }
  
}
