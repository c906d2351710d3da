/*
 * Tests the login query against a real database. It adds two users before the tests and deletes
 * them after. Both users have the same password, but only one has the backup permission.
 */
package sistemabackup;

import static org.junit.jupiter.api.Assertions.*;

import classes.bancodedados.dadosBancoDados;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.PreparedStatement;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class frAdminLogoUsuarioTest {

    @BeforeAll
    static void usuarios() throws Exception {
        // Copies the settings from the basedir system property's folder into the working
        // directory, where setDadosBancos reads them by relative path.
        Files.copy(Path.of(System.getProperty("basedir"), "bancodedados.properties"), Path.of("bancodedados.properties"),
                StandardCopyOption.REPLACE_EXISTING);
        // Must run before getConexao, which otherwise has no url, user or password.
        dadosBancoDados.setDadosBancos();
        try (Connection c = dadosBancoDados.getConexao();
                PreparedStatement ps = c.prepareStatement("REPLACE INTO usuario (login, senha, permissaobackup) VALUES (?, ?, ?)")) {
            ps.setString(1, "teste.admin");
            ps.setString(2, "segredo");
            ps.setBoolean(3, true);
            ps.executeUpdate();
            // The statement is reused, and the password parameter keeps segredo. The only
            // difference for teste.comum is the missing permission.
            ps.setString(1, "teste.comum");
            ps.setBoolean(3, false);
            ps.executeUpdate();
        }
    }

    @AfterAll
    static void removeUsuarios() throws Exception {
        try (Connection c = dadosBancoDados.getConexao();
                PreparedStatement ps = c.prepareStatement("DELETE FROM usuario WHERE login LIKE ?")) {
            // The pattern teste.% matches both test logins.
            ps.setString(1, "teste.%");
            ps.executeUpdate();
        }
    }

    @Test
    void onlyAPermittedUserWithTheRightPasswordPasses() throws Exception {
        // The four checks cover the right password, a wrong password, a user without permission,
        // and an empty login.
        assertTrue(frAdminLogoUsuario.verificaUsuario("teste.admin", "segredo"));
        assertFalse(frAdminLogoUsuario.verificaUsuario("teste.admin", "errada"));
        assertFalse(frAdminLogoUsuario.verificaUsuario("teste.comum", "segredo"));
        assertFalse(frAdminLogoUsuario.verificaUsuario("", "segredo"));
    }
}
