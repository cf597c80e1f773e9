/*
 * Enforces a dash-separated digit layout as single characters are typed. It counts the groups
 * already shown in the field and blocks keys that would overflow a group. It inserts dashes
 * automatically, adds a computed key after the third group, and writes caret offsets to the shared
 * static FormatState.selection array.
 */
package fr.pcsoft.wdjava.ui.format;

import fr.pcsoft.wdjava.core.util.StringTruncator;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

final class DashedNumberFormat implements Formatter
{

	final FormatState owner;

	DashedNumberFormat(FormatState owner)
	{
		this.owner = owner;
	}

	
	@Override
	public final String format(String texte,int decal,ChampSaisie c)
	{
		int ecart = 0;
		if( texte.length()==1 )
		{
			char carac = texte.charAt(0);
			if( Character.isDigit(carac) || carac=='-' )
			{
				String affich = c.getTexteAffiche();
				// The limit of -1 keeps trailing empty pieces, so "12345-" splits into two pieces
				// and the new group starts with length 0.
				String[] polong = affich.split("-",-1);
				int icks = -1;
				int indice = polong.length-1;
				int lg = polong[indice].length();
				
				switch (indice) 
				{
					// The first group holds five digits; with "1234" shown, a typed "5" becomes
					// "5-" and the selection moves to 4+2=6.
					case 0:
						icks = 5 - lg  ;
					 	if( icks == 0 && carac!='-' ) 
						{
							return "";
						}
					
						if( Character.isDigit(carac) && lg == 4)
						{
							texte += "-";
							ecart=affich.length() + 2;
							FormatState.selection[0]=ecart;
							FormatState.selection[1]=ecart;
						}
						break;
				case 1:
					// Groups one and two hold eight digits together; after a five-digit first
					// group, the dash is added when the third digit of group two is typed.
					icks = 8 - polong[0].length() - lg  ;
					if( icks == 0 && carac!='-' )
					{
						return "";
					}

					icks = 7 - polong[0].length() ;
					if( Character.isDigit(carac) && lg == icks )
					{
						texte += "-";
						ecart=affich.length() + 2;
						FormatState.selection[0]=ecart;
						FormatState.selection[1]=ecart;
					}
					break;
				case 2:
					icks = 9 - (polong[0].length() + polong[1].length() + lg) ;
					if( icks == 0 && carac!='-' )
					{
						return "";
					}
					icks = 8 - (polong[0].length() + polong[1].length()) ;
					if( Character.isDigit(carac) && lg == icks )
					{
						texte += "-";

						String check = affich.substring( 0 , decal ) + texte + affich.substring( decal ) ;						
						check = StringTruncator.replace(check, "", "");
						
						// Weighted mod-11 key: the character at position i is weighted 10-i, a
						// remainder of 3 gives key 8, and a remainder of 0 gives 11, which becomes
						// 0.
						int cle = 0;
						int nb = check.length();
						for( int i=0; i< nb; i++ )
						{
							int val = Character.digit(check.charAt(i),10);
							cle +=  val * (10-i);
						}
						cle = 11-(cle%11);	
						if( cle == 11 )
						{
							cle = 0;
						}
						// A key of 10 does not fit in one digit, so it takes the else branch and
						// is not appended as a number.
						if(cle != 10)
						{
							texte+=cle;
						}
						else
						{
							texte += "";
						}
						
						// La clé est ajoutée
						// Sélection
						ecart=affich.length() + texte.length();
						FormatState.selection[0]=ecart;
						FormatState.selection[1]=ecart;
					}
					break;
				case 3:
					// The fourth group accepts only a digit or 'X'; any other character is blocked
					// by returning empty text.
					if( !Character.isDigit(carac) && !(carac=='X'))
					{
						return "";
					}
					break;
				default:
					break;
				}
			}	
		}	
		return texte;
	}
}
