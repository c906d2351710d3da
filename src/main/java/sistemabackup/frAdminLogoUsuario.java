/*
 * Login dialog that checks the typed login and password against the usuario table through a
 * connection from dadosBancoDados. That connection needs dadosBancoDados.setDadosBancos to have
 * loaded the settings first. Pressing Entrar runs a single query, stores the result in usuarioOK
 * and closes the dialog. Once the dialog is closed, the caller reads getUsuarioOK to decide
 * whether to open the backup screens.
 */
package sistemabackup;

import classes.bancodedados.dadosBancoDados;

import java.awt.Frame;
import java.awt.GridLayout;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Login dialog. getUsuarioOK is true only after Entrar with the login and password of a user of
 * the table usuario whose permissaobackup allows the backup screens.
 */
public class frAdminLogoUsuario extends JDialog {

    /**
     * Stays false on Cancelar, on closing the window, on a database error and on a failed match.
     */
    private boolean usuarioOK = false;
    private final JTextField txtUsuario = new JTextField(15);
    private final JPasswordField txtSenha = new JPasswordField(15);

    public frAdminLogoUsuario(Frame parent, boolean modal) {
        super(parent, "Sistema de Backup - Login", modal);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        JButton btEntrar = new JButton("Entrar");
        JButton btCancelar = new JButton("Cancelar");
        btEntrar.addActionListener(e -> entrar());
        btCancelar.addActionListener(e -> dispose());

        // The grid fills row by row: labels go in the left column, fields in the right, and both
        // buttons share the last row.
        setLayout(new GridLayout(3, 2, 5, 5));
        add(new JLabel("Usuário"));
        add(txtUsuario);
        add(new JLabel("Senha"));
        add(txtSenha);
        add(btEntrar);
        add(btCancelar);
        // Pressing Enter in either field acts as Entrar.
        getRootPane().setDefaultButton(btEntrar);
        pack();
        setLocationRelativeTo(null);
    }

    private void entrar() {
        try {
            usuarioOK = verificaUsuario(txtUsuario.getText(), new String(txtSenha.getPassword()));
        } catch (SQLException erro) {
            // After an error, usuarioOK keeps its earlier value, which is false.
            JOptionPane.showMessageDialog(this, erro.getMessage(), "Login", JOptionPane.ERROR_MESSAGE);
        }
        // The dialog closes whatever the outcome, so each dialog allows one attempt.
        dispose();
    }

    /**
     * True when login and password match a row of usuario that has the backup permission.
     */
    public static boolean verificaUsuario(String login, String senha) throws SQLException {
        // An empty login or password is rejected without opening a connection.
        if (login.isEmpty() || senha.isEmpty())
            return false;
        try (Connection conexao = dadosBancoDados.getConexao();
                PreparedStatement ps = conexao.prepareStatement("SELECT permissaobackup FROM usuario WHERE login = ? AND senha = ?")) {
            ps.setString(1, login);
            ps.setString(2, senha);
            try (ResultSet rs = ps.executeQuery()) {
                // With no matching row the result is false. A matching row whose permissaobackup
                // is false also gives false. Only the first row is read.
                return rs.next() && rs.getBoolean(1);
            }
        }
    }

    public boolean getUsuarioOK() {
        return usuarioOK;
    }
}
