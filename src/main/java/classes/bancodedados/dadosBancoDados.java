package classes.bancodedados;

import classes.properties.PropertiHoraeEndereue7oBackup;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Connection settings of the database, read from bancodedados.properties in the working directory
 * (keys url, usuario and senha).
 */
public class dadosBancoDados {

    private static Properties dados = new Properties();

    public static void setDadosBancos() {
        dados = PropertiHoraeEndereue7oBackup.carrega("bancodedados.properties");
    }

    public static Connection getConexao() throws SQLException {
        return DriverManager.getConnection(dados.getProperty("url"), dados.getProperty("usuario"), dados.getProperty("senha"));
    }
}
