package classes.properties;

import classes.outras.escreve;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Backup settings, kept in configuracaobackup.properties in the working directory: the backup hour
 * (HH:mm:ss), the folder that receives the dumps and the path of mysqldump. A new instance reads
 * what was last saved; an unset value reads as "".
 */
public class PropertiHoraeEndereue7oBackup {

    private static final String ARQUIVO = "configuracaobackup.properties";

    private Properties propriedades = new Properties();

    public PropertiHoraeEndereue7oBackup() {
        abreProperti();
    }

    /**
     * Reads a settings file of the working directory; with no file, the result is empty.
     */
    public static Properties carrega(String arquivo) {
        Properties p = new Properties();
        try (FileInputStream entrada = new FileInputStream(arquivo)) {
            p.load(entrada);
        } catch (IOException erro) {
            escreve.eL("Arquivo de configuração não lido: " + erro.getMessage());
        }
        return p;
    }

    public void abreProperti() {
        propriedades = carrega(ARQUIVO);
    }

    public String getPropiedadeHora1() {
        return propriedades.getProperty("hora1", "");
    }

    public String getPropertEndereço() {
        return propriedades.getProperty("endereco", "");
    }

    public String getEndeMysqlDump() {
        return propriedades.getProperty("mysqldump", "");
    }

    public void salvaProperti(String hora1, String endereço, String mysqlDump) throws IOException {
        propriedades.setProperty("hora1", hora1);
        propriedades.setProperty("endereco", endereço);
        propriedades.setProperty("mysqldump", mysqlDump);
        try (FileOutputStream saida = new FileOutputStream(ARQUIVO)) {
            propriedades.store(saida, "Configuracao do backup");
        }
    }
}
