/*
 * Returns a copy of a path with every backslash doubled, so a path holding two separators comes
 * back holding four; null or empty input gives null instead of a string.
 */
package classes.trabalhocomarquivos;

public class alterarEnderecoFormatoJava {
    String ende = null;

    
    public String getendereçoSalvarWindows(String endereço){
        
        if(endereço == null)
            return null;
        if(endereço.isEmpty())
            return null;
        
        
        String novoEndereço = "";
        
        // duplica cada barra invertida do endereço
        for (int i = 0; i < endereço.length(); i++) {
            // Each character is taken as a one-character substring and compared with a single
            // backslash.
            if (endereço.substring(i, i + 1).equals("\\")) {
                novoEndereço += "\\" + endereço.substring(i, i + 1);
            } else {
                novoEndereço += endereço.substring(i, i + 1);
            }

        }
        
        return novoEndereço;
        
    }
    
    
    public static void main (String[] Arg){
        alterarEnderecoFormatoJava a = new alterarEnderecoFormatoJava();
        
        a.getendereçoSalvarWindows("c:\\Arquivos de Programas\\sdsd");
        
        
    }
}
