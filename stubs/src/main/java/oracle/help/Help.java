// Stand-in for the outside help system's Help: a window that shows the HTML text of a book's topics.
package oracle.help;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.html.HTMLDocument;

import oracle.help.library.Book;
import oracle.help.topicDisplay.TopicDisplayException;

public class Help
{
  public Help()
  {
  }

  /**
   * @param browserClass an HTML browser to use; this stand-in always shows topics in a Swing
   *        HTML pane
   */
  public Help(Class browserClass)
  {
    this();
  }

  /**
   * The encoding topic files are read in; null means the platform's default.
   */
  public static void setHelpEncoding(String encoding)
  {
    s_encoding = encoding;
  }

  public void addBook(Book book)
  {
    if (book != null && !_books.contains(book))
      _books.add(book);
  }

  public void removeBook(Book book)
  {
    _books.remove(book);
    if (_defaultBook == book)
      _defaultBook = null;
  }

  public void removeAllBooks()
  {
    _books.clear();
    _defaultBook = null;
  }

  /**
   * The book the navigator lists; the first added book when none is set.
   */
  public void setDefaultBook(Book book)
  {
    addBook(book);
    _defaultBook = book;
  }

  public void setIconImage(Image image)
  {
    _icon = image;
    if (_frame != null)
      _frame.setIconImage(image);
  }

  /**
   * Help windows open over the most recently registered client window.
   */
  public void registerClientWindow(Window window)
  {
    _clients.add(window);
  }

  public void unregisterClientWindow(Window window)
  {
    _clients.remove(window);
  }

  /**
   * Shows the topic's text in the help window.
   *
   * @throws TopicDisplayException when the book is null or unknown, has no such topic, or its
   *         text cannot be read
   */
  public void showTopic(Book book, String topicID) throws TopicDisplayException
  {
    if (book == null || topicID == null)
      throw new TopicDisplayException("no help topic " + topicID);
    URL url = book.mapIDToURL(topicID);
    if (url == null)
      throw new TopicDisplayException("no help topic " + topicID);
    _getFrame();
    _showPage(url);
    _frame.setTitle(book.getBookTitle() == null ? topicID : book.getBookTitle());
    _open();
  }

  /**
   * Opens the help window with the topic list of the default book.
   */
  public void showNavigatorWindow()
  {
    _getFrame();
    final Book book = (_defaultBook != null) ? _defaultBook : (_books.isEmpty() ? null : _books.get(0));
    DefaultListModel<String> ids = new DefaultListModel<String>();
    if (book != null)
    {
      for (String id : book.getTopicIDs())
        ids.addElement(id);
      _frame.setTitle(book.getBookTitle());
    }
    _navigator.setModel(ids);
    _navigatorBook = book;
    _open();
  }

  public void setVisible(boolean visible)
  {
    if (_frame != null)
      _frame.setVisible(visible);
  }

  public void dispose()
  {
    if (_frame != null)
      _frame.dispose();
    _frame = null;
  }

  private void _open()
  {
    if (!_frame.isVisible())
      _frame.setLocationRelativeTo(_clients.isEmpty() ? null : _clients.get(_clients.size() - 1));
    _frame.setVisible(true);
    _frame.toFront();
  }

  private void _showPage(URL url) throws TopicDisplayException
  {
    try (InputStream in = url.openStream())
    {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      in.transferTo(bytes);
      Charset cs = (s_encoding == null) ? Charset.defaultCharset() : Charset.forName(s_encoding);
      _text.setContentType("text/html");
      ((HTMLDocument)_text.getDocument()).setBase(url);
      _text.setText(new String(bytes.toByteArray(), cs));
      _text.setCaretPosition(0);
    }
    catch (IOException | IllegalArgumentException e)
    {
      throw new TopicDisplayException("cannot show " + url + ": " + e.getMessage());
    }
  }

  private JFrame _getFrame()
  {
    if (_frame == null)
    {
      _text = new JEditorPane();
      _text.setEditable(false);
      _text.addHyperlinkListener(e ->
        {
          if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && e.getURL() != null)
          {
            try
            {
              _showPage(e.getURL());
            }
            catch (TopicDisplayException x)
            {
              // the current topic stays shown
            }
          }
        });
      _navigator = new JList<String>();
      _navigator.addListSelectionListener(e ->
        {
          String id = _navigator.getSelectedValue();
          if (!e.getValueIsAdjusting() && id != null && _navigatorBook != null)
          {
            try
            {
              showTopic(_navigatorBook, id);
            }
            catch (TopicDisplayException x)
            {
              // the current topic stays shown
            }
          }
        });
      _frame = new JFrame();
      _frame.getContentPane().add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
                                                 new JScrollPane(_navigator),
                                                 new JScrollPane(_text)), BorderLayout.CENTER);
      _frame.setSize(new Dimension(700, 500));
      if (_icon != null)
        _frame.setIconImage(_icon);
    }
    return _frame;
  }

  private static String s_encoding;

  private final List<Book> _books = new ArrayList<Book>();
  private Book _defaultBook;
  private final List<Window> _clients = new ArrayList<Window>();
  private Image _icon;
  private JFrame _frame;
  private JEditorPane _text;
  private JList<String> _navigator;
  private Book _navigatorBook;
}
