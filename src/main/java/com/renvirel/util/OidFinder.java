/*
 * A Swing window that converts between three forms of one identifier: a console name (a public
 * field of TrippMib), a dotted OID, and an engine name (a #define in two C headers under the
 * project directory). Each button clears the other two fields and runs one or more Converter
 * subclasses, which write their results into the fields through addText. The converters share two
 * maps, oidsByDefine and definesByOID, which are filled once on first use by reading the string
 * header and then the int header. Going from an OID to a console name does not use the maps;
 * decodeOID picks the TrippMib field whose OID is the longest component-wise prefix.
 */
package com.renvirel.util;

import com.renvirel.sdaconsole.TrippMib;
import com.renvirel.sdaconsole.utilities.Debug;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedList;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

import uk.co.westhawk.snmp.stack.AsnObjectId;

@SuppressWarnings("serial")
public class OidFinder extends JFrame {
  private static final Logger log = Debug.getLog(OidFinder.class);

  static {
    try {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void main(String[] args) {
    // The project directory defaults to the working directory; args[0] replaces it in canonical
    // form, which can throw IOException.
    File  projDir = new File(System.getProperty("user.dir", "."));

    try {
      if (args.length > 0)
        projDir = new File(args[0]).getCanonicalFile();


      OidFinder       finder = new OidFinder(projDir);

      // Overrides the constructor's DO_NOTHING_ON_CLOSE, so when started from main, closing the
      // window ends the JVM after the window listener has disposed it.
      finder.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

      finder.pack();
      finder.setLocationRelativeTo(null);
      finder.setVisible(true);
    }
    catch (IOException e) {
      e.printStackTrace();
    }
  }

  private enum HeaderType {
    STRING,
    INT,
    ;
  }

  /**
   * Engine define name to dotted OID; null until the first loadHeader call.
   */
  private HashMap<String, String> oidsByDefine;
  /**
   * Dotted OID to every define that produced it, in reading order.
   */
  private HashMap<String, LinkedList<String>> definesByOID;
  private final File projDir;

  public OidFinder(File projDir) {
    super("OID Finder");
    this.projDir = projDir;

    // One row each for the console name, the OID and the engine name: the field, then the button
    // that converts from it.
    contentPane = new JPanel(new GridBagLayout());
    consoleField = new JTextField(40);
    consoleButton = new JButton("From console name");
    oidField = new JTextField(40);
    oidButton = new JButton("From OID");
    engineField = new JTextField(40);
    engineButton = new JButton("From engine name");
    JComponent[] row = {consoleField, consoleButton, oidField, oidButton, engineField, engineButton};
    // Two columns, three rows: gridx = i % 2 and gridy = i / 2, so i = 3 (oidButton) lands in
    // column 1, row 1.
    for (int i = 0; i < row.length; i++) {
      GridBagConstraints c = new GridBagConstraints();
      c.gridx = i % 2;
      c.gridy = i / 2;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.insets = new Insets(4, 4, 4, 4);
      contentPane.add(row[i], c);
    }

    setContentPane(contentPane);
    // Enter runs the OID conversion.
    getRootPane().setDefaultButton(oidButton);

    consoleButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (getTextField(consoleField).length() > 0) {
          oidField.setText("");
          engineField.setText("");
          new ConsoleToOid().convert();
        }
      }
    });

    oidButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (getTextField(oidField).length() > 0) {
          consoleField.setText("");
          engineField.setText("");
          new OidToConsole().convert();
        }
      }
    });

    engineButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (getTextField(engineField).length() > 0) {
          consoleField.setText("");
          oidField.setText("");
          // Runs three conversions in order: the engine name fills the OID and console name, the
          // OID then replaces the engine field with every define sharing that OID, and the console
          // name adds its own OID and defines; addText keeps repeated values from being appended
          // twice.
          new EngineToOid().convert();
          new OidToConsole().convert();
          new ConsoleToOid().convert();
        }
      }
    });

    // call onCancel() when cross is clicked
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        onCancel();
      }
    });

    // call onCancel() on ESCAPE
    ActionListener cancelListener = new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        onCancel();
      }
    };
    // Escape anywhere in the window disposes it.
    contentPane.registerKeyboardAction(cancelListener, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
  }

  /**
   * Subclasses override nativeConversion; OidToEngine keeps the empty convert and is used only for
   * its nativeConversion.
   */
  private abstract class Converter {
    public void convert() {
      // do nothing
    }

    public abstract String nativeConversion();
  }

  private String getTextField(JTextField field) {
    return field.getText().trim();
  }

  /**
   * Appends text after a space unless the field already equals it or starts with it followed by a
   * space; for example "1.3.6" plus "1.3.6" stays unchanged, while "1.3.6" plus "abc" becomes
   * "1.3.6 abc".
   */
  private void addText(JTextField field, String text) {
    String        t = getTextField(field);

    if (!t.equals(text) && !t.startsWith(text + ' ')) {
      if (t.length() > 0)
        t += " ";

      t += text;

      field.setText(t);
    }
  }

  /**
   * Matches TrippMib public field names ignoring case and returns the first match's value as text;
   * with no match the input comes back unchanged.
   */
  public String decodeVarName(String varName) {
    String        oid = varName;

    for (Field field : TrippMib.class.getFields()) {
      String        fieldName = field.getName();

      try {
        if (fieldName.equalsIgnoreCase(varName)) {
          oid = field.get(null).toString();
          break;
        }
      }
      catch (IllegalAccessException e) {
        log.error("Unexpected error", e);
      }
    }

    return oid;
  }

  private void loadHeader() {
    if (oidsByDefine == null)
      extractDefines();
  }

  /**
   * The string header is read first because combineDefinition looks up a base name in
   * oidsByDefine, so a base must be recorded before any define that refers to it.
   */
  private void extractDefines() {
    oidsByDefine = new HashMap<String, String>();
    definesByOID = new HashMap<String, LinkedList<String>>();

    // load strings
    extractOneDefine("../../engine/common/snmplib/trippmibstr.h", HeaderType.STRING);

    // load values
    extractOneDefine("../../engine/common/snmplib/trippmib.h", HeaderType.INT);
  }

  private void extractOneDefine(String filename, HeaderType headerType) {
    LineNumberReader reader = null;

    try {
      final String            define = "#define";
      // The path is relative to projDir: for projDir /w/x/y it resolves to
      // /w/engine/common/snmplib.
      File                    src = new File(projDir, filename);

      reader = new LineNumberReader(new FileReader(src));

      boolean                 done = false;

      // Reading ends at end of file or when a parser returns false on a TL_SIZE define; the rest
      // of that file is skipped.
      for (String line = reader.readLine(); !done && (line != null); line = reader.readLine()) {
        String  t = line.trim();

        if (t.startsWith(define)) {
          t = t.substring(define.length()).trim();

          switch (headerType) {
            case STRING: done = !parseStringLine(t); break;
            case INT: done = !parseIntLine(t); break;
          }          
        }
      }
    }
    catch (IOException e) {
      // A missing or unreadable file is only printed; because the maps are already non-null,
      // loadHeader never retries and whatever was read stays in use.
      e.printStackTrace();
    }
    finally {
      try {
        if (reader != null)
          reader.close();
      }
      catch (IOException e) {
        log.error("Unexpected failure", e);
      }
    }
  }

  // parses a define of the form NAME "dotted.oid" or NAME BASE"dotted.oid"
  private boolean parseStringLine(String line) {
    // Example: FOO BASE".1.2" gives id FOO, base BASE and suffix .1.2, while FOO "1.3.6" gives no
    // base and suffix 1.3.6; the suffix ends at the first character that is neither a digit nor a
    // dot.
    StringBuilder firstPart = new StringBuilder(line.length());
    StringBuilder secondPart = new StringBuilder(line.length());
    StringBuilder id = new StringBuilder(line.length());
    int i = 0;
    while (i < line.length() && Character.isJavaIdentifierPart(line.charAt(i)))
      id.append(line.charAt(i++));
    while (i < line.length() && Character.isWhitespace(line.charAt(i)))
      i++;
    if (i < line.length()) {
      if (line.charAt(i) == '\"')
        i++;
      else
        while (i < line.length() && Character.isJavaIdentifierPart(line.charAt(i)))
          firstPart.append(line.charAt(i++));
      if (i < line.length() && line.charAt(i) == '\"')
        i++;
      while (i < line.length() && (Character.isDigit(line.charAt(i)) || line.charAt(i) == '.'))
        secondPart.append(line.charAt(i++));
      return combineDefinition(id.toString(), firstPart.toString(), secondPart.toString());
    }
    // A define with nothing after its name is ignored and reading continues.
    return true;

  }

  /**
   * A value starting with a digit is taken whole as the suffix; otherwise the text up to the first
   * comma is the base and the rest the suffix, so BAR FOO,4 gives base FOO and suffix 4.
   */
  private boolean parseIntLine(String line) {
    StringBuilder firstPart = new StringBuilder(line.length());
    StringBuilder secondPart = new StringBuilder(line.length());
    StringBuilder id = new StringBuilder(line.length());
    int i = 0;
    while (i < line.length() && Character.isJavaIdentifierPart(line.charAt(i)))
      id.append(line.charAt(i++));
    while (i < line.length() && Character.isWhitespace(line.charAt(i)))
      i++;
    if (i < line.length()) {
      if (!Character.isDigit(line.charAt(i))) {
        while (i < line.length() && line.charAt(i) != ',')
          firstPart.append(line.charAt(i++));
        i++;
      }
      while (i < line.length())
        secondPart.append(line.charAt(i++));
      return combineDefinition(id.toString(), firstPart.toString(), secondPart.toString());
    }
    return true;
  }

  // records the combined OID of a define; returns false once a TL_SIZE define is reached
  private boolean combineDefinition(String define, String firstPart, String secondPart) {
    // TL_SIZE marks where the defines of interest end.
    if (define.startsWith("TL_SIZE"))
      return false;
    
    StringBuilder         buffer = new StringBuilder(1024);

    if (firstPart.length() > 0) {
      buffer.append(oidsByDefine.get(firstPart.trim()));
      // A dot is added only when neither the base ends with one nor the suffix starts with one:
      // base 1.3.6 with suffix 4 or .4 both give 1.3.6.4.
      if (buffer.charAt(buffer.length() - 1) != '.') {
        // no separator needed when the second part already starts with '.'
        if (!secondPart.startsWith(".")) {
          buffer.append('.');
        }
      }
    }

    if (secondPart.length() > 0)
      buffer.append(secondPart.trim());

    // An empty name or empty value is skipped without stopping the file.
    if (define.length() > 0 && buffer.length() > 0) {
      try {
        String        oid = buffer.toString().replace(',', '.');
  
        oidsByDefine.put(define, oid);
  
        LinkedList<String>    list = definesByOID.get(oid);
  
        if (list == null) {
          list = new LinkedList<String>();
          definesByOID.put(oid, list);
        }
  
        list.add(define);
      }
      catch (Exception e) {
        // log the error and continue
        System.err.println("Failed to parse " + define);
        e.printStackTrace();
      }
    }

    return true;
  }

  /**
   * Console name to OID, then the defines for the resulting whole OID field text are added to the
   * engine field.
   */
  private class ConsoleToOid extends Converter {
    public void convert() {
      assert getTextField(consoleField).length() > 0;

      loadHeader();

      addText(oidField, nativeConversion());

      LinkedList<String>    list = definesByOID.get(getTextField(oidField));
      StringBuilder         text = new StringBuilder(1024);

      if (list != null) {
        for (String str : list) {
          text.append(", ");
          text.append(str);
        }

        // Removes the leading separator: A and B build ", A, B", which becomes "A, B".
        text.delete(0, 2);
      }

      addText(engineField, text.toString());
    }

    public String nativeConversion() {
      String                text = decodeVarName(getTextField(consoleField));

      if (text == null)
        text = "";

      return text;
    }
  }

  private class OidToConsole extends Converter {
    /**
     * Replaces, not appends to, the engine field with every define for the OID, then adds the
     * TrippMib field name.
     */
    public void convert() {
      assert getTextField(oidField).length() > 0;

      loadHeader();

      engineField.setText(new OidToEngine().nativeConversion());

      addText(consoleField, nativeConversion());
    }

    public String nativeConversion() {
      String          t = getTextField(oidField);
      String          text = OidFinder.decodeOID(t);

      // decodeOID returns its input when no field matches, which is shown here as no result.
      if (text.equals(t))
        text = "";

      return text;
    }
  }

  private class EngineToOid extends Converter {
    public void convert() {
      assert getTextField(engineField).length() > 0;

      loadHeader();

      addText(oidField, nativeConversion());
      // Uses the OID just added to the OID field to find the console name.
      addText(consoleField, new OidToConsole().nativeConversion());
    }

    public String nativeConversion() {
      // Exact, case-sensitive lookup of the define name.
      String                text = oidsByDefine.get(getTextField(engineField));

      if (text == null)
        text = "";

      return text;
    }
  }

  private class OidToEngine extends Converter {
    public String nativeConversion() {
      loadHeader();

      LinkedList<String>    list = definesByOID.get(getTextField(oidField));
      StringBuilder         text = new StringBuilder(1024);

      if (list != null) {
        for (String str : list) {
          text.append(", ");
          text.append(str);
        }

        text.delete(0, 2);
      }

      return text.toString();
    }
  }

  public static String decodeOID(String oid) {
    String  dottedOid = oid + '.';

    Field   longest = null;

    for (Field field : TrippMib.class.getFields()) {
      // Only static AsnObjectId fields are compared.
      if (field.getType().equals(AsnObjectId.class) && ((field.getModifiers() & Modifier.STATIC) != 0)) {

        try {
          String  fieldString = field.get(null).toString();
          String  dottedField = fieldString + '.';

          if (dottedOid.startsWith(dottedField)) {
            if (longest == null)
              longest = field;
            else
              if (fieldString.length() > longest.get(null).toString().length())
                longest = field;
          }
        }
        catch (IllegalAccessException e) {
          log.debug("Unexpected error", e);
        }
      }
    }

    if (longest != null)
      return longest.getName();

    return oid;
  }

  private void onCancel() {
    dispose();
  }

  private JTextField consoleField;
  private JTextField engineField;
  private JButton consoleButton;
  private JButton engineButton;
  private JTextField oidField;
  private JPanel contentPane;
  private JButton oidButton;
}
