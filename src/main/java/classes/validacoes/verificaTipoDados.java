/*
 * Tells whether a string parses as a double; null or unparsable text gives false.
 */
package classes.validacoes;

public class verificaTipoDados {

    public static boolean isNumeric(String valor) {
        try {

          Double.parseDouble(valor);

            return true;
        } catch (Exception erro) {

            return false;
        }

    }
}
