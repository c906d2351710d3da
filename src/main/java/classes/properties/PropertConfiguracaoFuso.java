package classes.properties;

import java.util.TimeZone;

/**
 * Time zone setting: the key fuso of fuso.properties in the working directory (for example
 * America/Sao_Paulo) becomes the default time zone. With no file or no key the machine's zone stays.
 */
public class PropertConfiguracaoFuso {

    public void abreProperti() {
        String fuso = PropertiHoraeEndereue7oBackup.carrega("fuso.properties").getProperty("fuso");
        if (fuso != null && !fuso.isEmpty())
            TimeZone.setDefault(TimeZone.getTimeZone(fuso));
    }
}
