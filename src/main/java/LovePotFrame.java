/*
 * Shows a results window for one set of form inputs: the constructor stores the inputs, builds a
 * canvas and a disabled Okay button, shows the frame and starts a PotStatusThread that animates a
 * progress bar on the canvas. When that thread ends it calls calculate, which scores the inputs,
 * enables the button and requests a repaint. Pressing Okay or closing the window disposes the
 * frame.
 */
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;

public class LovePotFrame extends Frame implements ActionListener {

    String      hisName;
    String      herName;
    Hashtable   sounds;
    Canvas      canvas;
    LovePotential    love;
    int         total;
    /**
     * Stays false until calculate runs, so paint leaves the canvas to the progress bar until then.
     */
    boolean		calc = false;
	Button		okButton;
	String		name, month, sex;
	int			age;

    //---------------- Constructors, initialization ---------------

    public LovePotFrame(LovePotential love, String name, int age, 
				  String month, String sex) {
        this.love = love;
        setSize (400,200);
        setTitle("Love Potential Results");
		this.name = name;
		this.age = age;
		this.month = month;
		this.sex = sex;
        // Components must exist before listeners are attached and before layout adds them, so
        // these three calls keep this order.
        initComponents();
        addListeners();
        layoutComponents();
        setVisible(true);
		// When this thread finishes it will call calculate
		(new PotStatusThread(this)).start(); 
    }

    public void actionPerformed (ActionEvent ae) {
        if (ae.getSource() == okButton) {
			close();
        }
    }

    private void addListeners() {
        this.addWindowListener( 
            new WindowAdapter() {
                public void windowClosing (WindowEvent we) {
                    ((LovePotFrame)(we.getWindow())).close();
                }
            } 
        );
		okButton.addActionListener(this);
    }

    // IMPORTANT, this is called from PotStatusThread
    public void calculate() {
		name = name.trim();
		String lowerName = name.toLowerCase();
		int len = lowerName.length();
		// Sums the char codes of the trimmed, lowercased name, adds 2*(7 - age/10), adds the
		// month's char codes, then doubles for "Male" or triples otherwise; e.g. name "ab" (195),
		// age 25 (+10), "Jan" (281) and Male give 486*2 = 972.
		total = 0;
		for(int i = 0; i < len; i++) {
			char c = lowerName.charAt(i);
			total += c;
		}
		total += (2 * (7 - (age/10)));
		int monthLen = month.length();
		for(int i = 0; i < monthLen; i++) {
			char c = month.charAt(i);
			total += c;
		}
		if (sex.equals("Male"))
			total *= 2;
		else 
			total *= 3;
		calc = true;
		okButton.setEnabled(true);
		repaint();
    }

    public void close() {
        this.dispose();
    }


    public Canvas getCanvas() {
        return canvas;
    }
	

    //--------------- Routines for laying out components -------------

    private void initComponents () {
        canvas = new Canvas();
		okButton = new Button("Okay");
		okButton.setEnabled(false);
    }

    private void layoutComponents() {
		Container p;
        add("Center", canvas);
		p = new Panel();
		p.add(okButton);
		add("South", p);
	}

    //------------- Routines for painting ------------------------

    public void paint(Graphics g) {
        if (calc == false) return;
        Graphics lg = canvas.getGraphics();
        paintCanvas(lg);
        lg.dispose();
    }

    private void paintCanvas(Graphics g) {
		// For a non-negative total this lands in 0..100; the 972 example gives (972+70) % 101 =
		// 32.
		int percent = (total + 70) % 101;
		g.drawString(name + " has a love potential of ", 50, 80);
		g.setColor(Color.magenta);
		// One specific full name, matched case-insensitively, gets a fixed message instead of the
		// percentage.
		if (name.toLowerCase().equals("jane sample")) 
			g.drawString("One Gazillion percent", 50, 100);
		else
			g.drawString(percent + "%", 50, 100);
    }

} // class
//--------------------------------------------------
