package classes.outras;

/**
 * The program's log: one line on standard output.
 */
public class escreve {

    public static void eL(String linha) {
        System.out.println(linha);
    }
}
