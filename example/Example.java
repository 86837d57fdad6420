/*
 * Copies standard input to standard output through NewlineInputStream, then prints the message of
 * the error an ErrorWriter raises.
 */
import java.io.IOException;
import java.io.Writer;
import net.ErrorWriter;
import net.NewlineInputStream;

public class Example {
    public static void main(String[] args) throws IOException {
        new NewlineInputStream(System.in, true).transferTo(System.out);
        System.out.flush();
        // args[0] must be present, or this line throws ArrayIndexOutOfBoundsException.
        Writer writer = new ErrorWriter(new IOException(args[0]));
        try {
            writer.write("a line\n");
        } catch (IOException e) {
            System.err.println(e.getMessage());
        }
    }
}
