package fr.pcsoft.wdjava.conversion;

public class ResourceStrings3 {
	private static final String[] strings = new String[] {
		decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")),
	}; 
	   
	// Déchiffre la chaîne par XOR avec une clé cyclique de 5 valeurs.
	private static String decode(char[] strBytes) {
        int stringLength = strBytes.length;
        for (int i = 0; stringLength > i; i++) {
            char c = strBytes[i];
            int key;
            switch (i % 5) {
                case 0:
                    key = 0x21;
                    break;
                case 1:
                    key = 0x0B;
                    break;
                case 2:
                    key = 0x10;
                    break;
                case 3:
                    key = 0x44;
                    break;
                default:
                    key = 0x36;
                    break;
            }
            strBytes[i] = (char) (c ^ key);
        }
        return new String(strBytes).intern();
    }
	
	// Pour les chaînes d'un seul caractère, ce caractère est d'abord masqué par la dernière clé.
	private static char[] toChars(String str) {
    char[] chars = str.toCharArray();
    if (chars.length == 1) {
    chars[0] ^= 0x36;
    }
    return chars;
	}
}
