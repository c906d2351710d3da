/*
 * Checks that isNumeric accepts a decimal such as 12.5 and rejects a word and null.
 */
package classes.validacoes;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class verificaTipoDadosTest {

    @Test
    void isNumericAcceptsNumbersOnly() {
        assertTrue(verificaTipoDados.isNumeric("12.5"));
        assertFalse(verificaTipoDados.isNumeric("doze"));
        assertFalse(verificaTipoDados.isNumeric(null));
    }
}
