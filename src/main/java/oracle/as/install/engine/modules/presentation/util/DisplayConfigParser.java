/*
 * Builds the installer's display-configuration object tree from an XML resource by acting as a SAX
 * content handler. parse creates an empty stack and runs the inherited reader over a stream from
 * ShiphomeJarLoader, with this object as handler. startElement pushes one entry for each element
 * it recognizes: a model object, the raw attributes, or a placeholder. endElement pops the top
 * entry at each closing tag and attaches it by runtime type to the object now beneath it, or, for
 * six section types, directly to the DisplayConfigData root. The finished root stays in a field
 * and is returned by getDisplayConfigData and getData.
 */
package oracle.as.install.engine.modules.presentation.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

import oracle.as.install.engine.modules.presentation.config.displayconfig.data.BillBoardRefreshProperties;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.ButtonImages;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.ButtonLabels;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.ButtonProperties;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.CommonScreenProperties;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.DialogProperties;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.DisplayConfigData;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.FontProperty;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.Fonts;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.GenericProperties;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.Icons;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.ImageDataProperty;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.ImageIcons;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.ImageInfo;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.InstallType;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.LogProperties;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.Mode;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.ModeProperties;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.ProgressBarBillboardImages;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.ProgressBarScreenProperties;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.ProgressbarProperties;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.Property;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.ScreenImages;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.ScreenProperties;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.ScreenProperty;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.ThemeProperty;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.Themes;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.WelcomePageProperties;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.WizardProperties;
import oracle.as.install.engine.parsers.EngineSAXParserHelper;
import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.as.install.engine.util.ShiphomeJarLoader;
import oracle.core.ojdl.logging.ODLLevel;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;

/**
 * Keeps one stack entry for each element that is still open. A parent and child are linked only
 * when the child closes, by checking the type of whatever lies on top after the pop.
 */
public class DisplayConfigParser extends EngineSAXParserHelper {
    /**
     * Root of the parsed tree and the value getData returns; it stays null until a display element
     * starts.
     */
    private DisplayConfigData displayConfigData = null;
    /**
     * Open-element stack, created only in parse, so startElement and endElement must run inside a
     * parse call or they would dereference null. Entries are model objects, SAX Attributes or bare
     * Object placeholders.
     */
    private Stack stack = null;

    /**
     * Does no setup of its own; the reader and logger that parse uses come from
     * EngineSAXParserHelper.
     */
    public DisplayConfigParser() throws Exception {
    }

    public static void main(String[] args) {
    }

    /**
     * Each recognized element name causes exactly one push, which the single pop in endElement
     * undoes. Names not listed push nothing. Matching uses localName only, never qName.
     */
    @Override
    public void startElement(String uri, String localName, String qName, Attributes attrs) {

        if ("display".equals(localName)) {
            // The root is taken from DisplayConfigData.getInstance() rather than newly built, and
            // is stored in the field before the push so that section end tags can reach it through
            // getDisplayConfigData.
            setDisplayConfigData(DisplayConfigData.getInstance());
            stack.push(getDisplayConfigData());
        } else if ("wizardProperties".equals(localName)) {
            // Container elements push an empty model object, which collects its children as each
            // child closes.
            WizardProperties wizardProperties = new WizardProperties();
            stack.push(wizardProperties);
        } else if ("modeProperties".equals(localName)) {
            ModeProperties modeProperties = new ModeProperties();
            stack.push(modeProperties);
        } else if ("mode".equals(localName)) {
            Mode mode = new Mode();
            // resolveAttrib returns "unknown" both when name is absent and when it literally reads
            // "unknown", so both cases take the placeholder branch.
            String name = resolveAttrib(uri, "name", attrs, "unknown");
            
            // A mode without a name attribute is not kept; a placeholder is pushed in its place.
            if(!name.equals("unknown")){
            	mode.setName(name);
            	stack.push(mode);
            } else {
            	stack.push(new Object());
            }
        } else if ("property".equals(localName)) {
            String name = resolveAttrib(uri, "name", attrs, "unknown");
            String value = resolveAttrib(uri, "value", attrs, "unknown");

            // A property without a name is not kept; a placeholder is pushed in its place. A
            // missing value is stored as the literal "unknown".
            if (!name.equals("unknown")){
                Property property = new Property(name, value);
                stack.push(property);
            } else {
                stack.push(new Object());
            }
        } else if ("buttonProperties".equals(localName)) {
            ButtonProperties buttonProperties = new ButtonProperties();
            stack.push(buttonProperties);
        } else if ("buttonImages".equals(localName)) {
            stack.push(new ButtonImages());
        } else if ("buttonImage".equals(localName)) {
            // buttonImage, buttonLabel and iconImage push their raw attributes instead of a model
            // object; endElement reads id and file or value from them once the child closes.
            stack.push(attrs);
        } else if ("buttonLabels".equals(localName)) {
            stack.push(new ButtonLabels());
        } else if ("buttonLabel".equals(localName)) {
            stack.push(attrs);
        } else if ("dialogProperties".equals(localName)) {
            DialogProperties dialogProperties = new DialogProperties();
            stack.push(dialogProperties);
        } else if ("welcomePageProperties".equals(localName)) {
            WelcomePageProperties welcomePageProperties = new WelcomePageProperties();
            stack.push(welcomePageProperties);
        } else if ("genericProperties".equals(localName)) {
            GenericProperties genericProperties = new GenericProperties();
            stack.push(genericProperties);
        } else if ("imageIcons".equals(localName)) {
            stack.push(new ImageIcons());
        } else if ("icons".equals(localName)) {
            // A missing type becomes "unknown" and is passed to the Icons constructor; endElement
            // later files these icons in ImageIcons under Icons.getType().
            String type = resolveAttrib(uri, "type", attrs, "unknown");
            Icons icons = new Icons(type);
            stack.push(icons);
        } else if ("iconImage".equals(localName)) {
            stack.push(attrs);
        } else if ("themes".equals(localName)) {
            stack.push(new Themes());
        } else if ("theme".equals(localName)) {
            // A missing name or classname is stored as the literal "unknown". Unlike mode and
            // property, a theme is always pushed.
            String name = resolveAttrib(uri, "name", attrs, "unknown");
            String classname = resolveAttrib(uri, "classname", attrs, "unknown");           
            ThemeProperty themeProperty = new ThemeProperty(name,classname);
            stack.push(themeProperty);
        } else if ("fonts".equals(localName)) {
            stack.push(new Fonts());
        } else if ("font".equals(localName)) {
            String id = resolveAttrib(uri, "id", attrs, "unknown");
            String fontFamily = resolveAttrib(uri, "fontFamily", attrs, "unknown");
            // Size falls back to 10 when the attribute is missing or is not an integer. A missing
            // size resolves to "unknown", parseInt throws NumberFormatException and the catch
            // applies. So size="12" gives 12, while size="12.5" gives 10.
            int size = 10;
            try{
            	size = Integer.parseInt(resolveAttrib(uri, "size", attrs, "unknown"));
            }catch(Exception e){ size = 10;}
            // Boolean.parseBoolean returns true only for "true" in any letter case. So bold="TRUE"
            // gives true, while a missing attribute ("unknown") or "yes" gives false.
            boolean bold = false;
            try{
            	bold = Boolean.parseBoolean(resolveAttrib(uri, "bold", attrs, "unknown"));
            }catch(Exception e){ bold = false;}
            FontProperty fontProperty = new FontProperty(id, fontFamily, size, bold);            
            stack.push(fontProperty);
        } else if ("screenProperties".equals(localName)) {
            ScreenProperties screenProperties = new ScreenProperties();
            stack.push(screenProperties);
        } else if ("screen".equals(localName)) {
            // All three attributes default to "unknown", so a screen without bannerImage carries
            // that literal string. endElement files the screen under its name.
            String name = resolveAttrib(uri, "name", attrs, "unknown");
            String billboardImage = resolveAttrib(uri, "billboardImage", attrs, "unknown");
            String bannerImage = resolveAttrib(uri, "bannerImage", attrs, "unknown");
            ScreenProperty screenProperty = new ScreenProperty(name, billboardImage,bannerImage);
            stack.push(screenProperty);
        } else if ("progressBarBillboardImages".equals(localName)) {
            ProgressBarBillboardImages progressBarBillboardImages = new ProgressBarBillboardImages();
            stack.push(progressBarBillboardImages);

        } else if ("installType".equals(localName)) {
            String name = resolveAttrib(uri, "name", attrs, "unknown");
            InstallType installType = new InstallType(name);
            stack.push(installType);
        } else if ("image".equals(localName)) {
            // next and start are applied only when present, so an image without them keeps
            // whatever ImageDataProperty holds by default. A present start is true only for "true"
            // in any case; any other value sets false.
            String id = resolveAttrib(uri, "id", attrs, "unknown");
            String file = resolveAttrib(uri, "file", attrs, "unknown");
            String next = resolveAttrib(uri, "next", attrs, "unknown");
            String start = resolveAttrib(uri, "start", attrs, "unknown");
            ImageDataProperty imageDataProperty = new ImageDataProperty(id, file);
            if(!next.equals("unknown")){            	
            	imageDataProperty.setNext(next);
            }
            if(!start.equals("unknown")){
            	try{
            		imageDataProperty.setStart(Boolean.parseBoolean(start));
            	}catch(Exception e){ imageDataProperty.setStart(false);}             		
            }           
            stack.push(imageDataProperty);
        }  else if ("common".equals(localName)) {
            CommonScreenProperties commonScreenProperties = new CommonScreenProperties();
            stack.push(commonScreenProperties);
        }  else if ("progressBarScreenProperties".equals(localName)) {
            ProgressBarScreenProperties progressBarScreenProperties = new ProgressBarScreenProperties();
            stack.push(progressBarScreenProperties);
        } else if ("progressbarProperties".equals(localName)) {
            ProgressbarProperties progressbarProperties = new ProgressbarProperties();
            stack.push(progressbarProperties);
        } else if ("billBoardRefreshProperties".equals(localName)) {
            BillBoardRefreshProperties billBoardRefreshProperties = new BillBoardRefreshProperties();
            stack.push(billBoardRefreshProperties);
        } else if ("logProperties".equals(localName)) {
            LogProperties logProperties = new LogProperties();
            stack.push(logProperties);
        } else if ("screenImages".equals(localName)) {
            ScreenImages screenImages = new ScreenImages();
            stack.push(screenImages);
        } else if ("screenImage".equals(localName)) {
            // type decides in endElement whether this entry joins the billboard list or the banner
            // list. A missing type becomes "unknown" and matches neither.
            String type = resolveAttrib(uri, "type", attrs, "unknown");
            String file = resolveAttrib(uri, "file", attrs, "unknown");            
            ImageInfo imageInfo = new ImageInfo(type,file);
            stack.push(imageInfo);
        }
    }

    /**
     * Pops exactly one entry per closing tag, whatever the tag's name, then links it by runtime
     * type to the entry left on top. When the expected parent type is not on top, the popped
     * object is dropped without any error. Placeholders match no branch and are dropped as well.
     */
    @Override
    public void endElement(String uri, String localName, String qName) {

       // An empty stack leaves nothing to pop, so the closing tag is ignored.
       if (!stack.empty()) {            
            Object o = stack.pop();            
            // The root has no parent; popping it at the closing display tag leaves it reachable
            // only through the displayConfigData field.
            if (!(o instanceof DisplayConfigData )) {
                // These six sections are set on the root straight away, whatever lies beneath them
                // on the stack.
                if (o instanceof WizardProperties) {
                    getDisplayConfigData().setWizardProperties((WizardProperties) o);
                } else if (o instanceof ModeProperties) {
                    getDisplayConfigData().setModeProperties((ModeProperties) o);
                } else if (o instanceof DialogProperties) {
                    getDisplayConfigData().setDialogProperties((DialogProperties) o);
                } else if (o instanceof WelcomePageProperties) {
                    getDisplayConfigData().setWelcomePageProperties((WelcomePageProperties) o);
                } else if (o instanceof GenericProperties) {
                    getDisplayConfigData().setGenericProperties((GenericProperties) o);
                } else if (o instanceof ScreenProperties) {
                    getDisplayConfigData().setScreenProperties((ScreenProperties) o);
                } else if (o instanceof ProgressBarBillboardImages) {
                    // This type and the next three attach only to a ProgressBarScreenProperties
                    // directly beneath them; with any other parent they are lost.
                    ProgressBarScreenProperties progressBarScreenProperties = null;
                    if (!stack.empty()) {
                        if (stack.peek() instanceof ProgressBarScreenProperties) {
                            progressBarScreenProperties = (ProgressBarScreenProperties) stack.peek();
                            progressBarScreenProperties.setProgressBarBillboardImages((ProgressBarBillboardImages) o);
                        }
                    }
                } else if (o instanceof ProgressbarProperties) {
                    ProgressBarScreenProperties progressBarScreenProperties = null;
                    if (!stack.empty()) {
                        if (stack.peek() instanceof ProgressBarScreenProperties) {
                            progressBarScreenProperties = (ProgressBarScreenProperties) stack.peek();
                            progressBarScreenProperties.setProgressbarProperties((ProgressbarProperties) o);
                        }
                    }
                } else if (o instanceof BillBoardRefreshProperties) {
                    ProgressBarScreenProperties progressBarScreenProperties = null;
                    if (!stack.empty()) {
                        if (stack.peek() instanceof ProgressBarScreenProperties) {
                            progressBarScreenProperties = (ProgressBarScreenProperties) stack.peek();
                            progressBarScreenProperties.setBillBoardRefreshProperties((BillBoardRefreshProperties) o);
                        }
                    }
                } else if (o instanceof LogProperties) {
                    ProgressBarScreenProperties progressBarScreenProperties = null;
                    if (!stack.empty()) {
                        if (stack.peek() instanceof ProgressBarScreenProperties) {
                            progressBarScreenProperties = (ProgressBarScreenProperties) stack.peek();
                            progressBarScreenProperties.setLogProperties((LogProperties) o);
                        }
                    }
                } else if (o instanceof CommonScreenProperties) {
                	// A common block may sit inside screenProperties or inside a mode. Both ifs
                	// test the same top entry, and the block is linked to whichever one matches.
                	if (!stack.empty()) {
                    if (stack.peek() instanceof ScreenProperties){
                        ScreenProperties screenProperties = (ScreenProperties) stack.peek();
                        screenProperties.setCommonScreenProperties((CommonScreenProperties)o);
                    }
                	}
                	if (!stack.empty()) {
                		if (stack.peek() instanceof Mode){
                			Mode mode = (Mode) stack.peek();
                			mode.setCommonScreenProperties((CommonScreenProperties)o);
                		}
                	}
                } else if (o instanceof ProgressBarScreenProperties) {
                    // Unlike the six sections above, this one is linked only when the root is
                    // directly beneath it. The local variable shadows the field of the same name.
                    DisplayConfigData displayConfigData = null;
                    if (!stack.empty()) {
                        if (stack.peek() instanceof DisplayConfigData) {
                            displayConfigData = (DisplayConfigData) stack.peek();
                            displayConfigData.setProgressBarScreenProperties((ProgressBarScreenProperties) o);
                        }
                    }
                }  else if (o instanceof Property) {
                    WizardProperties temp;
                    Mode mtemp;
                    WelcomePageProperties wtemp;
                    DialogProperties  dtemp;
                    ProgressbarProperties ptemp;
                    BillBoardRefreshProperties btemp;
                    CommonScreenProperties ctemp;
                    LogProperties ltemp;
                    Property tempProp;
                    // A property is added as a name/value pair to the first of eight container
                    // types found on top. Under any other parent, such as GenericProperties or
                    // ButtonProperties, it is lost. A placeholder pushed for a nameless property
                    // never reaches this branch.
                    if(!stack.empty() && stack.peek() instanceof WizardProperties){
                        temp = (WizardProperties) stack.peek();
                        tempProp = (Property) o;
                        temp.addProperty(tempProp.getName(), tempProp.getValue());
                    
                    }else if(!stack.empty() && stack.peek() instanceof Mode){
                        mtemp = (Mode) stack.peek();
                        tempProp = (Property) o;
                        mtemp.addProperty(tempProp.getName(), tempProp.getValue());
                    }else if(!stack.empty() && stack.peek() instanceof WelcomePageProperties){
                        wtemp = (WelcomePageProperties) stack.peek();
                        tempProp = (Property) o;
                        wtemp.addProperty(tempProp.getName(), tempProp.getValue());
                    }else if(!stack.empty() && stack.peek() instanceof ProgressbarProperties){
                        ptemp = (ProgressbarProperties) stack.peek();
                        tempProp = (Property) o;
                        ptemp.addProperty(tempProp.getName(), tempProp.getValue());
                    }else if(!stack.empty() && stack.peek() instanceof BillBoardRefreshProperties){
                        btemp = (BillBoardRefreshProperties) stack.peek();
                        tempProp = (Property) o;
                        btemp.addProperty(tempProp.getName(), tempProp.getValue());
                    }else if(!stack.empty() && stack.peek() instanceof CommonScreenProperties){
                        ctemp = (CommonScreenProperties) stack.peek();
                        tempProp = (Property) o;
                        ctemp.addProperty(tempProp.getName(), tempProp.getValue());
                    }else if(!stack.empty() && stack.peek() instanceof LogProperties){
                        ltemp = (LogProperties) stack.peek();
                        tempProp = (Property) o;
                        ltemp.addProperty(tempProp.getName(), tempProp.getValue());
                    }else if(!stack.empty() && stack.peek() instanceof DialogProperties){
                    	dtemp = (DialogProperties) stack.peek();
                        tempProp = (Property) o;
                        dtemp.addProperty(tempProp.getName(), tempProp.getValue());
                    }
                } else if (o instanceof Attributes) {
                        ButtonLabels temp;
                        ButtonImages btemp;
                        Icons itemp;
                        Attributes attr;
                    // The raw attributes are read by qualified name. Under ButtonLabels they
                    // supply id and value; under ButtonImages and Icons they supply id and file. A
                    // missing attribute reaches the add method as null, because no "unknown"
                    // default applies here.
                    if(!stack.empty() && stack.peek() instanceof ButtonLabels){
                        temp = (ButtonLabels) stack.peek();
                        attr = (Attributes) o;
                        temp.addButtonLabel(attr.getValue("id"), attr.getValue("value"));
                    }
                    if(!stack.empty() && stack.peek() instanceof ButtonImages){
                        btemp = (ButtonImages) stack.peek();
                        attr = (Attributes) o;
                        btemp.addButtonImage(attr.getValue("id"), attr.getValue("file"));
                    }
                    if(!stack.empty() && stack.peek() instanceof Icons){
                        itemp = (Icons) stack.peek();
                        attr = (Attributes) o;
                        itemp.addImage(attr.getValue("id"), attr.getValue("file"));
                    }

                } else if (o instanceof ThemeProperty){
                	// Themes and fonts join their list container. A closed theme or font whose
                	// parent is not of that type is dropped.
                	if(!stack.empty() && stack.peek() instanceof Themes){
                        Themes temp = (Themes) stack.peek();
                        temp.addThemeProperty((ThemeProperty)o);
                    }
                }else if (o instanceof FontProperty){
                	if(!stack.empty() && stack.peek() instanceof Fonts){
                        Fonts temp = (Fonts) stack.peek();
                        temp.addFontProperty((FontProperty)o);
                    }
                }else if (o instanceof ScreenProperty){
                	// A screen is keyed by its name, which is "unknown" when the attribute was
                	// missing. It joins either a screenProperties or a mode, depending on which
                	// one is on top.
                	if(!stack.empty() && stack.peek() instanceof ScreenProperties){
                        ScreenProperties temp = (ScreenProperties) stack.peek();
                        ScreenProperty oTemp = (ScreenProperty)o;
                        temp.addScreenProperty(oTemp.getName(), oTemp);
                    }
                	if(!stack.empty() && stack.peek() instanceof Mode){
                        Mode temp = (Mode) stack.peek();
                        ScreenProperty oTemp = (ScreenProperty)o;
                        temp.addScreenProperty(oTemp.getName(), oTemp);
                    }
                } else if (o instanceof InstallType) {
                    // consecutive install types are collected and handed to the enclosing billboard images
                    ArrayList tempArray = new ArrayList();
                    tempArray.add(o);
                    // Any InstallType entries lying directly under the closed one are popped too.
                    // For a stack of [billboards, A, B] with B closing, the list becomes [B, A]
                    // and both are added to billboards in that order. If no
                    // ProgressBarBillboardImages is beneath them, all the collected entries are
                    // discarded.
                    while (!stack.empty() && stack.peek() instanceof InstallType) {
                        tempArray.add(stack.pop());
                    }
                    if (!stack.empty() && stack.peek() instanceof ProgressBarBillboardImages) {
                        ProgressBarBillboardImages temp = (ProgressBarBillboardImages) stack.peek();
                        Iterator iterator = tempArray.iterator();
                        while (iterator.hasNext())
                            temp.addInstallType((InstallType) iterator.next());
                    }
                } else if (o instanceof Icons) {
                	// Icon groups are stored in ImageIcons under their type, so a second group
                	// with the same type is handed to addIcons with the same key.
                	ImageIcons ttemp;
                    if(!stack.empty() && stack.peek() instanceof ImageIcons){
                        ttemp = (ImageIcons) stack.peek();
                        ttemp.addIcons(((Icons)o).getType(),(Icons)o);
                    }
                 }else if (o instanceof ButtonProperties) {
                	// Button properties attach only to a WizardProperties directly beneath them.
                	WizardProperties wtemp;
                    if(!stack.empty() && stack.peek() instanceof WizardProperties){
                        wtemp = (WizardProperties) stack.peek();
                        wtemp.setButtonProperties((ButtonProperties) o);
                    }
                } else if (o instanceof Mode) {
                	ModeProperties mtemp;
                	WizardProperties wtemp;
                	WelcomePageProperties wptemp;
                	ScreenProperties sptemp;
                    // A mode may belong to modeProperties, wizardProperties, welcomePageProperties
                    // or screenProperties. Each of the four ifs tests the same top entry.
                    if(!stack.empty() && stack.peek() instanceof ModeProperties){
                        mtemp = (ModeProperties) stack.peek();
                        mtemp.addMode((Mode) o);
                    }
                    if(!stack.empty() && stack.peek() instanceof WizardProperties){
                        wtemp = (WizardProperties) stack.peek();
                        wtemp.addMode((Mode) o);
                    }
                    if(!stack.empty() && stack.peek() instanceof WelcomePageProperties){
                    	wptemp = (WelcomePageProperties) stack.peek();
                        wptemp.addMode((Mode) o);
                    }
                    if(!stack.empty() && stack.peek() instanceof ScreenProperties){
                    	sptemp = (ScreenProperties) stack.peek();
                        sptemp.addMode((Mode) o);
                    }
                    
                } else if (o instanceof ButtonImages) {
                	ButtonProperties btemp;
                    // Button images and, just below, button labels attach only to the
                    // ButtonProperties that encloses them.
                    if(!stack.empty() && stack.peek() instanceof ButtonProperties){
                        btemp = (ButtonProperties) stack.peek();
                        btemp.setButtonImages((ButtonImages) o);
                    }

                } else if (o instanceof ButtonLabels) {
                	ButtonProperties btemp;
                    if(!stack.empty() && stack.peek() instanceof ButtonProperties){
                        btemp = (ButtonProperties) stack.peek();
                        btemp.setButtonLabels((ButtonLabels) o);
                    }
                } else if (o instanceof Themes) {
                	GenericProperties gtemp;
                    // Themes, fonts and image icons each attach to the GenericProperties directly
                    // beneath them, through its own setter.
                    if(!stack.empty() && stack.peek() instanceof GenericProperties){
                        gtemp = (GenericProperties) stack.peek();
                        gtemp.setThemes((Themes) o);
                    }
                } else if (o instanceof Fonts) {
                	GenericProperties gtemp;
                    if(!stack.empty() && stack.peek() instanceof GenericProperties){
                        gtemp = (GenericProperties) stack.peek();
                        gtemp.setFonts((Fonts) o);
                    }
                } else if (o instanceof ImageIcons) {
                    GenericProperties gtemp;
                    if(!stack.empty() && stack.peek() instanceof GenericProperties){
                        gtemp = (GenericProperties) stack.peek();
                        gtemp.setImageIcons((ImageIcons) o);
                    }
                } else if (o instanceof ImageDataProperty) {
                	InstallType itemp;
                    // Image data joins the InstallType beneath it. That InstallType stays on the
                    // stack until its own closing tag collects it.
                    if(!stack.empty() && stack.peek() instanceof InstallType){
                        itemp = (InstallType) stack.peek();
                        itemp.addImage((ImageDataProperty) o);
                    }
                } else if (o instanceof ScreenImages) {
                	CommonScreenProperties ctemp;
                    // Screen images attach only to a CommonScreenProperties directly beneath them.
                    if(!stack.empty() && stack.peek() instanceof CommonScreenProperties  ){
                        ctemp = (CommonScreenProperties) stack.peek();
                        ctemp.setScreenImages((ScreenImages) o);
                    }
                }else if (o instanceof ImageInfo) {
                	ScreenImages stemp;
                	ImageInfo oTemp;
                    if(!stack.empty() && stack.peek() instanceof ScreenImages ){
                        stemp = (ScreenImages) stack.peek();
                        oTemp = (ImageInfo) o;
                        // The type comparison is exact and case-sensitive. "billboard" and
                        // "banner" go to their lists, while "Banner" or the "unknown" default is
                        // dropped.
                        if(oTemp.getType().equals("billboard"))   
                        	stemp.addBillboardImageInfo(oTemp);
                        else if(oTemp.getType().equals("banner"))   
                        	stemp.addBannerImageInfo(oTemp);
                    }
                }                
            }
        }
    }

    /**
     * Replaces the stack, so each call starts with no open elements. displayConfigData keeps the
     * previous result until a new display element replaces it. The location is looked up as a
     * resource through ShiphomeJarLoader.
     */
    @Override
    public void parse(String displayConfigFileLocation)
            throws ParseException {
        // Any exception raised while setting up or reading the document is wrapped in a
        // ParseException with the original as its cause.
        try {
            stack = new Stack();
            logger.info(ODLLevel.INFO + "Begin parsing: " +displayConfigFileLocation);
            // The handler must be registered before reader.parse runs; otherwise startElement and
            // endElement would never be called.
            reader.setContentHandler(this);            
            reader.parse(new InputSource( ShiphomeJarLoader.getInstance().getResourceAsStream(displayConfigFileLocation)));
            logger.info(ODLLevel.INFO + "Finished parsing: " + displayConfigFileLocation);
        } catch (Exception x) {
            throw new ParseException(x);
        }
    }

    /**
     * Looks up an attribute by namespace URI and local name, returning defaultValue when the
     * reader reports none. For example, a mode with no name gets null from getValue, so this call
     * yields "unknown".
     */
    private String resolveAttrib(String uri, String localName, Attributes attrs,
                                 String defaultValue) {
        String value = attrs.getValue(uri, localName);
        return null == value ? defaultValue : value;
    }

    /**
     * Null until a display element has been parsed.
     */
    public DisplayConfigData getDisplayConfigData() {
        return displayConfigData;
    }

    public void setDisplayConfigData(DisplayConfigData displayConfigData) {
        this.displayConfigData = displayConfigData;       
    }

	/**
	 * Returns the same root to callers that use the generic helper interface.
	 */
	@Override
	public Object getData() {	
		return getDisplayConfigData();
	}

}
