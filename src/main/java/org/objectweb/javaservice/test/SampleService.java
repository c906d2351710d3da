/*
 * Runs a backup scheduler that lives in the system tray. main loads database data and the backup
 * properties and asks for a login that gates the settings screen. It then starts a one-second
 * Swing timer and installs a tray icon whose activation repeats the login and settings flow. Each
 * tick compares the configured time in HoraBackup with the clock and calls iniciaBackup, which
 * pauses the timer around one execultaBackupDados run. abreProperties refreshes HoraBackup at
 * startup and after each settings screen, and serviceStop ends the process.
 */
package org.objectweb.javaservice.test;

import classes.bancodedados.dadosBancoDados;
import classes.dataehora.DataHora;
import classes.outras.escreve;
import classes.properties.PropertConfiguracaoFuso;
import classes.properties.PropertiHoraeEndereue7oBackup;
import classes.trabalhocomarquivos.execultaBackupDados;

import java.awt.AWTException;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.Timer;

import sistemabackup.frAdminLogoUsuario;
import sistemabackup.frConfiguraue7ue3oBackup;

public class SampleService {

    private static DateFormat dateFormat;
    /**
     * Reference to the service instance.
     */
    private static SampleService serviceInstance;
    private boolean serviceExecuting;
    /**
     * Shared by main, which creates and starts it, and iniciaBackup, which stops and restarts it
     * around a backup.
     */
    private static Timer time;
    /**
     * Holds text in HH:mm:ss form; while it is null or empty, each tick returns before any
     * comparison.
     */
    private static String HoraBackup = null;
    /**
     * Clock time of the previous tick; the window between it and the current tick decides whether
     * the backup time has been passed.
     */
    private static LocalDateTime ultimaVerificacao = null;

    private static void println(String str) {
    }

    private static String timestamp() {
        return null;
    }

    private static void trace(String str) {
    }

    public static void main(String[] args) {

        dadosBancoDados.setDadosBancos();

        // Loads HoraBackup before the timer exists, so the first tick already has the configured
        // time.
        abreProperties();
        //get the systemTray of the system
        if (SystemTray.isSupported()) {

            SystemTray tray = SystemTray.getSystemTray();

            Image image = Toolkit.getDefaultToolkit().getImage(SampleService.class.getResource("/Sistema Backup48x48.png"));

            // verifica a cada segundo se chegou a hora configurada para o backup
            time = new Timer(1000, new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    escreve.eL("Execultado time de backup.");
                    String horaAgora = DataHora.getHoraAtual();
                    // The previous tick's time; before the first tick, one second ago.
                    LocalDateTime agora = LocalDateTime.now();
                    LocalDateTime anterior = ultimaVerificacao != null ? ultimaVerificacao : agora.minusSeconds(1);
                    ultimaVerificacao = agora;

                    if (HoraBackup == null || HoraBackup.isEmpty())
                        return;
                    // A backup starts when the configured hour's latest time up to now comes after
                    // the previous tick, so a tick that comes late or skips that second starts it too,
                    // once.
                    SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
                    try {

                        // Both strings parse to a time on the pattern's default day in the default
                        // zone; only the time of day is used below.
                        Date horaConfigurada = format.parse(HoraBackup);
                        Date horaAtual = format.parse(horaAgora);
                        escreve.eL(horaConfigurada + " " + horaConfigurada.getTime() + "   1");
                        escreve.eL(horaAtual + " " + horaAtual.getTime() + "   2");
                        // Worked example: with HoraBackup at 02:00:00, a tick at 02:00:00.5 whose
                        // previous tick was at 01:59:59.5 gets alvo today at 02:00:00.000. That is
                        // after the previous tick, so the backup starts. The next tick, whose
                        // previous tick is 02:00:00.5, finds alvo not after it and does nothing.
                        LocalDateTime alvo = agora.with(horaConfigurada.toInstant().atZone(ZoneId.systemDefault()).toLocalTime());
                        // At 01:30 the configured 02:00 today is still ahead, so alvo moves to
                        // yesterday's 02:00, which lies before the previous tick.
                        if (alvo.isAfter(agora))
                            alvo = alvo.minusDays(1);
                        if (alvo.isAfter(anterior)) {
                            escreve.eL("Vai inicial backup.");
                            iniciaBackup();
                        }
                    } catch (Exception erro) {
                        escreve.eL(erro.getMessage());
                        // Any exception from the parsing or from iniciaBackup logs its message and
                        // ends the whole program.
                        System.exit(0);
                    }

                }
            });
            MouseListener mouseListener = new MouseListener() {

                public void mouseClicked(MouseEvent e) {
                }

                public void mouseEntered(MouseEvent e) {
                }

                public void mouseExited(MouseEvent e) {
                }

                // Pressing a mouse button on the icon only prints a line to standard output.
                public void mousePressed(MouseEvent e) {
                    System.out.println("SG 2011 - Sistema Gerencial.Sistema de Backup.");
                }

                public void mouseReleased(MouseEvent e) {
                }
            };

            ActionListener exitListener = new ActionListener() {

                // The Sair item does not exit; it only tells the user how the program is ended.
                public void actionPerformed(ActionEvent e) {

                    System.out.println("Saindo...");
                    JOptionPane.showMessageDialog(null, "Para finalizar o sistema é necessário acessar a tela de configurações e também ter permissão para acessa-la.\nPara acessar a tela de configurações de um duplo clique no ícone do sistema.");


                }
            };


            // The timer starts below whatever the login result is; only the settings screen
            // depends on getUsuarioOK.
            frAdminLogoUsuario l = new frAdminLogoUsuario(null, true);
            l.setVisible(true);
            if(!l.getUsuarioOK())
                JOptionPane.showMessageDialog(null, "A tela de configurações so pode ser aberta pelos usuário que tem permissão.");
            else{
                frConfiguraue7ue3oBackup f = new frConfiguraue7ue3oBackup(null, true);
                f.setVisible(true);
                // Rereads the properties so that a backup time changed on the settings screen
                // takes effect on the next tick.
                abreProperties();
            }
            
            time.start();


            // set up a system tray icon.
            PopupMenu popup = new PopupMenu("Menu de Opções");
            MenuItem sair = new MenuItem("Sair");
            sair.addActionListener(exitListener);
            popup.add(sair);

            final TrayIcon trayIcon = new TrayIcon(image, "Sistema Gerencial 2011 - Sistena de Backup.", popup);
            ActionListener actionListener = new ActionListener() {

                // Runs when the tray icon is activated and repeats the startup login and settings
                // flow.
                public void actionPerformed(ActionEvent e) {
                    frAdminLogoUsuario l = new frAdminLogoUsuario(null, true);
                    l.setVisible(true);
                    if(!l.getUsuarioOK())
                        JOptionPane.showMessageDialog(null, "A tela de configurações so pode ser aberta pelos usuário que tem permissão.");
                    else{
                        frConfiguraue7ue3oBackup f = new frConfiguraue7ue3oBackup(null, true);
                        f.setVisible(true);
                        abreProperties();
                    }
                }
            };

            // Scales the image to the size the tray uses.
            trayIcon.setImageAutoSize(true);
            trayIcon.addActionListener(actionListener);
            trayIcon.addMouseListener(mouseListener);
            try {
                tray.add(trayIcon);
            } catch (AWTException e) {
                // If the icon cannot be added, the timer that has already started keeps running
                // without an icon.
                System.err.println("Erro, TrayIcon não sera adicionado.");
            }

        } else {
            // Without tray support the timer is never created, so no backup is scheduled.
            JOptionPane.showMessageDialog(null, "recurso ainda não esta disponível pra o seu sistema");
        }
    }

    public static void outputJvmDetails() {
    }

    public static void outputHeapDetails() {
    }

    private static String kBytes(long bytes) {
        return null;
    }

    /**
     * Runs the same startup as main, while serviceStop ends the JVM at once.
     */
    public static void serviceStart(String[] args) {
        main(args);
    }

    public static void serviceStop(String[] args) {
        System.exit(0);
    }

    static synchronized SampleService getServiceInstance() {
        return null;
    }

    private SampleService() {
    }

    private synchronized void setServiceExecuting(boolean executingNow) {
    }//fim do bloco setServiceExecuting()

    synchronized boolean isServiceExecuting() {
        return false;
    }

    private void execute(String[] args) {
    }

    private void doSomething(boolean allocateMemory) {
    }

    private void abort() {
    } // fim do bloco abort()

    private static void iniciaBackup() {
        // The timer stays stopped while the backup object runs. ultimaVerificacao still holds the
        // tick that called this method, so the first tick after the restart finds the backup time
        // behind it and does not repeat the backup.
        time.stop();
        new execultaBackupDados();
        escreve.eL("FIm");
        // start begins counting a fresh one-second delay.
        time.start();


    }

    private static void abreProperties() {

        // Only the first hour value from the backup properties is kept in this class; the
        // time-zone properties are opened, but nothing is read from them here.
        PropertiHoraeEndereue7oBackup end = new PropertiHoraeEndereue7oBackup();
        end.abreProperti();
        PropertConfiguracaoFuso fuso = new PropertConfiguracaoFuso();
        fuso.abreProperti();

        // HoraBackup is set only here: at startup and again whenever a settings screen closes.
        HoraBackup = end.getPropiedadeHora1();


    }
}
