/*
 * Formats the current moment with a fixed pattern, giving date, time, or a single hour, minute or
 * second field.
 */
package classes.dataehora;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The current date and time, in the default time zone, as text.
 */
public class DataHora {

    /**
     * Each call builds a new formatter, which reads the default time zone at that moment, so a
     * zone set earlier by PropertConfiguracaoFuso applies.
     */
    private static String formata(String padrao) {
        return new SimpleDateFormat(padrao).format(new Date());
    }

    public static String getDataAtual() {
        return formata("dd/MM/yyyy");
    }

    public static String getHoraAtual() {
        return formata("HH:mm:ss");
    }

    public static String getHoraDodia() {
        return formata("HH");
    }

    public static String getMinutosDahora() {
        return formata("mm");
    }

    public static String getSegundosDodia() {
        return formata("ss");
    }
}
