package fr.pcsoft.wdjava.conversion;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.Constants;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.util.StringTruncator;
import fr.pcsoft.wdjava.tools.StringFunctions;
import fr.pcsoft.wdjava.tools.StringFunctionsException;

public class Conversions
{
   private static final String[] tk = new String[] {
       decode(prepare("")), decode(prepare("")),
       decode(prepare("")), decode(prepare("")),
       decode(prepare("")), decode(prepare("")),
       decode(prepare("")), decode(prepare("")),
       decode(prepare("")), decode(prepare("")),
       decode(prepare("")), decode(prepare("")), decode(prepare("")),
       decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
       decode(prepare("")), decode(prepare("")), decode(prepare("")),
       decode(prepare("")), decode(prepare("")),
       decode(prepare("")), decode(prepare("")), decode(prepare("")),
       decode(prepare("")), decode(prepare("")),
       decode(prepare("")), decode(prepare("")),
       decode(prepare("")), decode(prepare("")), decode(prepare("")),
       decode(prepare("")), decode(prepare("")),
       decode(prepare("")),
   };
   
   
   public static WDObjet toNumber(WDObjet w, int rradix)
   {
      return rradix==10?new WDReel(NumberParser.parseReal(w.getString())):new WDEntier8(NumberParser.parseInteger(w.getString(),rradix));
   }
   
   public static WDObjet extractString(WDObjet yFrom,int yRank,WDObjet ySeparator)
   {
      return extractString(yFrom,yRank,ySeparator,0);
   }

   public static WDObjet extractString(WDObjet yFrom,int yRank,WDObjet ySeparator,int yDirection)
   {
     WDObjet retour = null;

     WDContexte c = ContextManager.open(tk[8]);   
     try
     {
       retour = StringFunctions.extractString(yFrom,yRank,ySeparator.getValeur(),yDirection);
     }catch(StringFunctionsException e){
       WDErreurManager.reportException(e);
     }finally{
       c.release();
     }
     
     return retour;
   }

   
   /**
    * Convertit la valeur en chaîne.
    * @return WDChaine
    */
   public static WDChaine toStringValue(WDObjet yFrom)
   {
     return new WDChaine(StringFunctions.toStringValue(yFrom.getString()));
   }

   
   /**
    * Retourne une partie de la chaîne.<br>
    * En cas d'erreur, l'erreur est signalée et une chaîne vide est renvoyée.
    * @param yFrom chaîne source
    * @param yLen nombre de caractères
    * @param LeftRight sens de l'extraction
    * @return 
    */
   public static WDChaine substring(WDObjet yFrom,int yLen,int LeftRight)
   {
      WDChaine retour = null;
      WDContexte c = ContextManager.open(tk[16]);
      try
      {
         retour = StringFunctions.substring(yFrom,yLen,LeftRight);
      }catch(StringFunctionsException m){
         WDErreurManager.reportErrorInContext(c,m.getMessage(),m.getCode());
         retour = new WDChaine(Constants.EMPTY_STRING);
      }finally{
         c.release();
      }
      return retour;
    }
   
   
   /**
    * Retourne la position d'une chaîne dans une autre avec les options par défaut.
    * @param sChaine chaîne source
    * @param sPattern chaîne recherchée
    * @return 
    */
   public static WDEntier4 indexOf(WDObjet sChaine, WDObjet sPattern)
   {
     return indexOfWithOptions(sChaine, sPattern, 1, 0);
   }
   
   /**
    * Retourne la position d'une chaîne donnée à l'intérieur d'une autre chaîne. Les options de comparaisons sont passées en argument 
    * @param SourceString
    * @param SubString
    * @param yStart
    * @param yOptions
    * @return 
    */
   public static WDEntier4 indexOfWithOptions(WDObjet SourceString, WDObjet SubString, int yStart, int yOptions)
   {
     return new WDEntier4(StringFunctions.indexOf(SourceString, SubString, yStart, yOptions));
   }
   
   public static WDChaine format(WDObjet yFrom, String[] yFormat)
   {
      return new WDChaine(StringTruncator.format(yFrom.getString(), yFormat));
   }

   public static WDChaine transform(WDObjet yFrom)
   {
      return ( new WDChaine(StringFunctions.transform(yFrom.getString())));
   }
   
   public static WDChaine transform(WDObjet yFrom,int nLimit)
   {
     WDChaine r = null;
     WDContexte c = ContextManager.open(tk[10]);
     try
     {
       r = StringFunctions.transformWithLimit(yFrom,nLimit);
     }finally{
       c.release();
     }
     return r;
   }

   public static WDChaine transformAlt(WDObjet yFrom)
   {
     return ( new WDChaine( StringFunctions.transformAlt(yFrom.getString()) ));
   }
   
   /**
    * Convertit une chaîne suivant une page de code <i>(uniquement en mode ANSI)</i>.<br>
    * @param mCodePage Code de la page à utiliser.
    * @return 
    */
   public static WDChaine convertByCharset(WDObjet yFrom,int mCodePage)
   {
     WDChaine o = null;
     WDContexte c = ContextManager.open(tk[13]);

     try
     {
       if (!WDProjet.getInstance().isModeAnsi())
         o = StringFunctions.convertDefault(yFrom);
       else
         o = StringFunctions.convertByCharset(yFrom,mCodePage);
     } finally {
       c.release();
     }
     return o;
   }
   
   /**
    * Convertit une chaîne en nombre réel (base 10).
    * @param sSource Chaîne à convertir. 
    * @return 
    */
   public static WDObjet toReal(WDObjet sSource)
   {
     return toNumber(sSource, 10);
   }

   /**
    * Appelle transform avec une limite de 255.
    * @return 
    */
   public static WDChaine transformLimited(WDObjet yFrom)
   {
      return ( transform(yFrom, 255));
   }
      
   
   /**
    * Appelle convertByCharset avec la valeur 255.
    * @param yFrom chaîne à convertir.
    * @return 
    */
   public static WDChaine convertLimited(WDObjet yFrom)
   {
      return convertByCharset(yFrom, 255);
   }

   // Déchiffre une chaîne masquée par XOR
   private static String decode(char[] chars)
   {
      int length = chars.length;
      for (int i = 0; length > i; i++)
      {
         char c = chars[i];
         int key;
         switch (i % 5)
         {
            case 0:
               key = 89;
               break;
            case 1:
               key = 13;
               break;
            case 2:
               key = 9;
               break;
            case 3:
               key = 55;
               break;
            default:
               key = 23;
               break;
         }
         chars[i] = (char) (c ^ key);
      }
      return new String(chars).intern();
   }

   private static char[] prepare(String s)
   {
      char[] chars = s.toCharArray();
      if (chars.length == 1)
      {
         chars[0] ^= 0x17;
      }
      return chars;
   }
  
}
