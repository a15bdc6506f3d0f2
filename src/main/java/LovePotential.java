/*
 * Presents a form for full name, sex, age and birth month, and opens a LovePotFrame with those
 * values when Calculate is pressed. init builds the components, registers the applet as the
 * button's listener and lays them out on a GridBagLayout as a label/field grid. actionPerformed
 * checks the inputs, beeps on any problem, and replaces any earlier results frame with a new one.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class LovePotential extends Applet implements ActionListener
{
	Button		calcButton;
	Label		nameLabel;
	TextField	nameTextField;
	Label		sexLabel;
	Choice		sexChoice;
	Label		ageLabel;
	TextField	ageTextField;
	Label		birthLabel;
	Choice		birthChoice;
	Toolkit		tk;
	/**
	 * Latest results frame, or null before the first accepted Calculate; it is closed before each
	 * new one opens.
	 */
	LovePotFrame		lf = null;


	public void actionPerformed(ActionEvent ae)
	{
		if (ae.getSource() == calcButton)
		{
			boolean errorFound = false;

			String	name = null;
			String	birth = null;
			String	sex = null;
			int		age = 0;

			// Integer.parseInt throws NumberFormatException for an empty or non-numeric age, e.g.
			// "twenty", which the catch turns into the same beep as an empty name.
			try
			{
				name = nameTextField.getText();
				age = Integer.parseInt(ageTextField.getText());
				birth = birthChoice.getSelectedItem();
				sex = sexChoice.getSelectedItem();
				if(name.equals("")||birth.equals("")||sex.equals("")){
					errorFound = true;
				}
			}
			catch (Exception e)
			{
				errorFound = true;
			}
			// Nothing is opened on bad input; the beep is the only feedback.
			if(errorFound)
			{
				tk.beep();
				return;
			}

            // Maybe another frame has popped up, get rid of it.
            if (lf != null) lf.close();

            // The new frame starts its own progress thread and computes the score there, so this
            // call returns without waiting for the result.
            lf = new LovePotFrame(this, name, age, birth, sex);
		}
	}

	// Adds action listeners to components that can generate events
	private void addListeners()
	{
		calcButton.addActionListener(this);
	}

	// add a component with grid bag constraints in specified place
	private void addWithConstraints(Component c, GridBagConstraints gbc,
										int gridX, int gridY,
										int gridWidth, int gridHeight,
										int wtX, int wtY)
	{
		// gbc is shared between calls, so every per-component setting is reset here; GridBagLayout
		// copies the constraints when a component is added, so later edits to gbc don't move
		// earlier components.
		gbc.gridx = gridX;
		gbc.gridy = gridY;
		gbc.weightx = wtX;
		gbc.weighty = wtY;
		gbc.gridwidth = gridWidth;
		gbc.gridheight = gridHeight;
		gbc.insets = new Insets(4, 4, 4, 4);
		add(c, gbc);
	}



	// Called by browser to start up applet
	public void init()
	{
		// Only set up the interface when served from the expected host
		if (getDocumentBase().getHost().indexOf("apps.example") < 0)
			return;
		initComponents();
		addListeners();
		layoutComponents();
		// tk is only set when init gets past the host check, and actionPerformed uses it for the
		// beep.
		tk = getToolkit();
	}

	// Initialize user interface components
	private void initComponents()
	{
		sexLabel = new Label("Sex:", Label.RIGHT);
		sexLabel.setForeground(Color.blue);

		sexChoice = new Choice();
		sexChoice.setForeground(Color.blue);
		// The selected text is compared with "Male" in LovePotFrame.calculate, so this item's
		// label decides doubling versus tripling of the score.
		sexChoice.add("Male");
		sexChoice.add("Female");

		ageLabel = new Label("Age:", Label.RIGHT);
		ageLabel.setForeground(Color.blue);

		ageTextField = new TextField(15);
		ageTextField.setForeground(Color.blue);


		birthLabel = new Label("Month of Birth:", Label.RIGHT);
		birthLabel.setForeground(Color.blue);

		birthChoice = new Choice();
		birthChoice.setForeground(Color.blue);
		// These item strings are passed as the month to LovePotFrame, where their character codes
		// feed the score, so renaming an item changes results for that month.
		birthChoice.add("Jan");
		birthChoice.add("Feb");
		birthChoice.add("Mar");
		birthChoice.add("Apr");
		birthChoice.add("May");
		birthChoice.add("Jun");
		birthChoice.add("Jul");
		birthChoice.add("Aug");
		birthChoice.add("Sept");
		birthChoice.add("Oct");
		birthChoice.add("Nov");
		birthChoice.add("Dec");

		nameLabel = new Label("Fullname:", Label.RIGHT);
		nameLabel.setForeground(Color.blue);


		nameTextField = new TextField(15);
		nameTextField.setForeground(Color.blue);

		calcButton = new Button("Calculate");
		calcButton.setForeground(Color.red);
	}

	// This sets up the layout of our components
	// Using a GridBagLayout
	private void layoutComponents()
	{
		// Column 0 holds right-aligned labels with zero horizontal weight and column 1 the fields
		// with weight 1, so extra width goes to the field column; anchor and fill are switched
		// before each add because label and field settings differ.
		this.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.EAST;
		gbc.fill = GridBagConstraints.BOTH;
		addWithConstraints(nameLabel, gbc, 0, 0, 1, 1, 0, 0);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		addWithConstraints(nameTextField, gbc, 1, 0, 1, 1, 1, 0);

		gbc.anchor = GridBagConstraints.EAST;
		gbc.fill = GridBagConstraints.BOTH;
		addWithConstraints(sexLabel, gbc, 0, 1, 1, 1, 0, 0);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		addWithConstraints(sexChoice, gbc, 1, 1, 1, 1, 1, 0);

		gbc.anchor = GridBagConstraints.EAST;
		gbc.fill = GridBagConstraints.BOTH;
		addWithConstraints(ageLabel, gbc, 0, 2, 1, 1, 0, 0);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		addWithConstraints(ageTextField, gbc, 1, 2, 1, 1, 1, 0);


		gbc.anchor = GridBagConstraints.EAST;
		gbc.fill = GridBagConstraints.BOTH;
		addWithConstraints(birthLabel, gbc, 0, 3, 1, 1, 0, 0);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		addWithConstraints(birthChoice, gbc, 1, 3, 1, 1, 1, 0);


		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		// Row 10 just places the button below the birth-month row; GridBagLayout gives the empty
		// rows 4 to 9 no height.
		addWithConstraints(calcButton, gbc, 1, 10, 1, 1, 1, 0);

	}
}
