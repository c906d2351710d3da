/*
 * Runs one database backup from its constructor. It reads the output folder and the dump program
 * path from the backup properties, builds a year\month\day folder under that output, and launches
 * the dump program with a timestamped result file there. If the output folder is missing, the
 * dated folder cannot be created or the dump program is missing, it shows a dialog and returns
 * before any process starts.
 */
package classes.trabalhocomarquivos;

import classes.dataehora.DataHora;
import classes.outras.escreve;
import classes.properties.PropertiHoraeEndereue7oBackup;

import java.io.File;

import javax.swing.JOptionPane;

public class execultaBackupDados {
    
    public execultaBackupDados(){
        
       escreve.eL("Inicio do backup.");
        
        PropertiHoraeEndereue7oBackup p = new PropertiHoraeEndereue7oBackup();
        
        String endereçoSaida = p.getPropertEndereço();
        String endereçoMysqlDump = p.getEndeMysqlDump();
        
        File destino = new File(endereçoSaida);
        System.out.println(destino);
        
        if(!destino.exists()){
           JOptionPane.showMessageDialog(null,"Atenção o endereço configurado para backup não foi encontrado o backup não pode ser feito." , "Backup", JOptionPane.INFORMATION_MESSAGE);
           return;
        }
        
        String data = DataHora.getDataAtual();
        
        // These positions assume the date text reads day, month, year with one separator between
        // each part: characters 0–1, 3–4 and 6–9.
        String ano = data.substring(6, 10);
        String mes = data.substring(3, 5);
        String dia = data.substring(0, 2);
        
        // Hour, minute and second are joined by spaces, which keeps colons out of the file name.
        String horaatual = DataHora.getHoraDodia()+" "+DataHora.getMinutosDahora()+" "+DataHora.getSegundosDodia();
        
        String pasta = endereçoSaida+"\\"+ano+"\\"+mes+"\\"+dia;
        String nomeArquivo = "BackupDados ano "+ano+" mes "+mes+" dia "+dia+" hora "+horaatual+".exe";
        
        System.out.println(pasta);
        
        File pastadestino = new File(pasta);
        
        // mkdirs also returns false when the folder already exists, so the check below tests
        // existence rather than the return value.
        pastadestino.mkdirs();
        
        if(!pastadestino.exists()){
            JOptionPane.showMessageDialog(null, "A pasta destino de backup não foi encontada.\nO sistema não fara o backup.");
            return;
        }
        
        File back = new File(endereçoMysqlDump);
        
        if(!back.exists()){
            JOptionPane.showMessageDialog(null, "O backup no encerramento do sistema so pode ser excultado no servidor.\nO Backup não foi execultado." ,"backup", JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        
        System.out.println(back.getAbsolutePath());
        System.out.println(pastadestino+"\\"+nomeArquivo);
        
         try {
           
             String comando = back.getAbsolutePath();
             
             // Each argument goes to the process separately, so the spaces in the folder and file
             // names need no quoting.
             ProcessBuilder pb = new ProcessBuilder(comando, "--user=root",
                    "--password=<DB_PASSWORD>","--all-databases","--set-charset=latin1",
                    "--default-character-set=latin1", "--result-file="+pastadestino+"\\"+nomeArquivo);
                    // start returns once the process is launched, without waiting for it, so the
                    // end is logged while the dump may still be running.
                    pb.start();
         }
         catch(Exception exc){
           
             exc.printStackTrace();
             JOptionPane.showMessageDialog(null, exc);
             JOptionPane.showMessageDialog(null, "O sistema não realizou o backup.");
             return;
         }
      
         escreve.eL("Fim do bakup.");
         
    }
}
