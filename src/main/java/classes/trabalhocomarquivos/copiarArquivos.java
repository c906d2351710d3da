/*
 * Copies one file onto another through NIO channels as soon as the object is built, then reports
 * through a flag whether the copy finished. An IOException while opening or copying is printed to
 * standard error, and any other exception is shown in a dialog.
 */
package classes.trabalhocomarquivos;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import javax.swing.JOptionPane;

public class copiarArquivos {

    private boolean arquivoCopiado = false;

    /**
     * There is no separate copy call: callers construct the object and then read
     * getArquivoCopiado.
     */
    public copiarArquivos(String arquivoOrigem, String arquivoDestino) {
        copiaarquivo(arquivoOrigem, arquivoDestino);
    }

    private void copiaarquivo(String arquivoOrigem, String arquivoDestino) {

        try {

            try (FileInputStream origem = new FileInputStream(arquivoOrigem);// origem
                    FileOutputStream destino = new FileOutputStream(arquivoDestino)) {// destino

                FileChannel ChOrigem = origem.getChannel();
                FileChannel ChDestino = destino.getChannel();
           
                // transferTo moves at most 2 GiB a call, so it repeats until the whole source is
                // copied. Opening the destination stream creates or truncates that file.
                for (long copiado = 0; copiado < ChOrigem.size(); )
                    copiado += ChOrigem.transferTo(copiado, ChOrigem.size() - copiado, ChDestino);
                
                origem.close();
                destino.close();
                
                // Set only after every byte has been transferred, so any exception leaves it
                // false.
                arquivoCopiado = true;
                
            } catch (IOException e) {

                e.printStackTrace();
            }

        } 
        catch (Exception erro) {
            JOptionPane.showMessageDialog(null, erro);
        }
    }

    public boolean getArquivoCopiado() {

        return this.arquivoCopiado;


    }
}
