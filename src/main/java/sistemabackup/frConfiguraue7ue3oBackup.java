/*
 * Dialog that loads the saved backup hour, destination folder and mysqldump path into three text
 * fields. Salvar writes all three back through the same settings object and then closes the
 * dialog. The other button ends the whole program.
 */
package sistemabackup;

import classes.properties.PropertiHoraeEndereue7oBackup;

import java.awt.Frame;
import java.awt.GridLayout;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Backup configuration dialog: shows and saves the backup hour, the destination folder and the
 * path of mysqldump, and is the screen that ends the program.
 */
public class frConfiguraue7ue3oBackup extends JDialog {

    public frConfiguraue7ue3oBackup(Frame parent, boolean modal) {
        super(parent, "Sistema de Backup - Configurações", modal);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        // A new instance reads the settings file now, so the fields show the last saved values, or
        // are empty when there is no file.
        PropertiHoraeEndereue7oBackup p = new PropertiHoraeEndereue7oBackup();
        JTextField txtHora = new JTextField(p.getPropiedadeHora1(), 30);
        JTextField txtEndereço = new JTextField(p.getPropertEndereço(), 30);
        JTextField txtMysqlDump = new JTextField(p.getEndeMysqlDump(), 30);

        JButton btSalvar = new JButton("Salvar");
        JButton btEncerrar = new JButton("Encerrar o sistema");
        btSalvar.addActionListener(e -> {
            try {
                p.salvaProperti(txtHora.getText(), txtEndereço.getText(), txtMysqlDump.getText());
                JOptionPane.showMessageDialog(this, "Configurações salvas.");
                // The dialog closes only after a successful save. If saving fails, it stays open
                // with the typed values so the user can try again.
                dispose();
            } catch (IOException erro) {
                JOptionPane.showMessageDialog(this, erro.getMessage(), "Configurações", JOptionPane.ERROR_MESSAGE);
            }
        });
        // Ends the virtual machine, closing every window of the program, not just this dialog.
        btEncerrar.addActionListener(e -> System.exit(0));

        // A four-by-two grid: three label and field rows, then the two buttons.
        setLayout(new GridLayout(4, 2, 5, 5));
        add(new JLabel("Hora do backup (HH:mm:ss)"));
        add(txtHora);
        add(new JLabel("Pasta de destino"));
        add(txtEndereço);
        add(new JLabel("Caminho do mysqldump"));
        add(txtMysqlDump);
        add(btSalvar);
        add(btEncerrar);
        pack();
        setLocationRelativeTo(null);
    }
}
